/*
 * Room queries over the ayat_zenbenex table that return AyahZenbenex rows by verse, chapter
 * (surat_id), juz or verse-id list, plus the page_id of one verse.
 */
package app.quran.db

import androidx.room.Dao
import androidx.room.Query
import app.zenbenex.AyahZenbenex

@Dao
interface AyatDao {

    @Query("SELECT * FROM ayat_zenbenex")
    fun getAllZenbenex(): List<AyahZenbenex>

    @Query("SELECT * FROM ayat_zenbenex WHERE numberinsurat = :verseId AND surat_id = :chapterId")
    fun getZenbenexByVerse(verseId: Int, chapterId: Int): List<AyahZenbenex>

    @Query("SELECT * FROM ayat_zenbenex WHERE surat_id = :chapterId")
    fun getZenbenexBySurah(chapterId: Int): List<AyahZenbenex>

    @Query("SELECT * FROM ayat_zenbenex WHERE juz_id = :juzId")
    fun getZenbenexByJuz(juzId: Int): List<AyahZenbenex>

    /**
     * Each id packs chapter and verse as surat_id * 1000 + numberinsurat, so chapter 2 verse 255
     * is 2255; rows come back in chapter order, then verse order.
     */
    @Query("SELECT * FROM ayat_zenbenex WHERE surat_id * 1000 + numberinsurat IN (:chapterVerseIds) ORDER BY surat_id ASC, numberinsurat ASC")
    fun getZenbenexByVerseIds(chapterVerseIds: List<Int>): List<AyahZenbenex>

    @Query("SELECT page_id FROM ayat_zenbenex WHERE surat_id = :chapterId AND numberinsurat = :verseId")
    fun getPageIdByVerse(chapterId: Int, verseId: Int): Int
}
