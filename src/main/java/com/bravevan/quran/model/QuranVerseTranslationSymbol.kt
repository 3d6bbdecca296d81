package com.bravevan.quran.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Transliteration rows keyed by an explicit id; chapter and verse are read from the sura and aya
 * columns.
 */
@Entity(tableName = "quran_en_transliteration_with_symbol")
class QuranVerseTranslationSymbol(
    @ColumnInfo(name = "id")
    @PrimaryKey
    var id: Long = 0,

    @ColumnInfo(name = "sura")
    var chapterId: Int = 0,

    @ColumnInfo(name = "aya")
    var verseId: Int = 0,

    @ColumnInfo(name = "text")
    var symbolText: String = "",
)
