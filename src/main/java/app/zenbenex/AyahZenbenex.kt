/*
 * Describes one row of the ayat_zenbenex Room table: a text stored in column text, its number and
 * its number within its surat, and nullable ids for the surat, edition, juz, manzil, page, ruku,
 * sajda and hizb quarter it is filed under.
 */
package app.zenbenex

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * All ten indices are non-unique, so many rows can share a surat, juz, page or other indexed
 * value; each index name is given explicitly, so Room uses it rather than generating one.
 */
@Entity(
    tableName = "ayat_zenbenex",
    indices = [
        Index(value = ["surat_id"], name = "surat_idx", unique = false),
        Index(value = ["juz_id"], name = "juz_idx", unique = false),
        Index(value = ["numberinsurat"], name = "numberinsurat_idx", unique = false),
        Index(value = ["number"], name = "number_idx", unique = false),
        Index(value = ["edition_id"], name = "edition_idx", unique = false),
        Index(value = ["page_id"], name = "IDX_D270F366C4663E4", unique = false),
        Index(value = ["manzil_id"], name = "IDX_D270F3665A868AC2", unique = false),
        Index(value = ["ruku_id"], name = "IDX_D270F366967788DE", unique = false),
        Index(value = ["sajda_id"], name = "IDX_D270F366B57B7FBE", unique = false),
        Index(value = ["hizbQuarter_id"], name = "IDX_D270F366339FB716", unique = false)]
)
/**
 * id has no autoGenerate, so callers must supply distinct ids themselves; the property
 * originalText maps to the column text.
 */
class AyahZenbenex(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id : Long = 0,
    @ColumnInfo(name = "surat_id")
    var suratId : Int? = null,
    @ColumnInfo(name = "edition_id")
    var editionId : Int? = null,
    @ColumnInfo(name = "numberinsurat")
    var numberInSurat : Int = 0,
    @ColumnInfo(name = "juz_id")
    var juzId : Int? = null,
    @ColumnInfo(name = "text")
    var originalText : String = "",
    @ColumnInfo(name = "number")
    var number : Int = 0,
    @ColumnInfo(name = "manzil_id")
    var manzilId : Int? = null,
    @ColumnInfo(name = "page_id")
    var pageId : Int? = null,
    @ColumnInfo(name = "ruku_id")
    var rukuId : Int? = null,
    @ColumnInfo(name = "sajda_id")
    var sajdaId : Int? = null,
    @ColumnInfo(name = "hizbQuarter_id")
    var hizbQuarterId : Int? = null,
)
