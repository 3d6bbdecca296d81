/*
 * Room entity for quran_translation, mapping the short columns sura, aya, juz, local and text onto
 * chapter, verse, juz, translation type and text.
 */
package com.bravevan.quran.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quran_translation")
class QuranVerseTranslation(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,

    @ColumnInfo(name = "sura")
    var chapterId: Int? = null,

    @ColumnInfo(name = "aya")
    var verseId: Int? = null,

    @ColumnInfo(name = "juz")
    var juzId: Int? = null,

    @ColumnInfo(name = "local")
    var translationType: String = "",

    @ColumnInfo(name = "text")
    var translationText: String = "",
)
