/*
 * Room entity for quran_word, one row per word, located by sura, aya and word number, with the ar
 * and tr columns mapped to arText and trText.
 */
package com.bravevan.quran.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quran_word")
class QuranWord(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long? = null,

    @ColumnInfo(name = "sura")
    var chapterId: Int? = null,

    @ColumnInfo(name = "aya")
    var verseId: Int? = null,

    @ColumnInfo(name = "word")
    var wordId: Int? = null,

    @ColumnInfo(name = "ar")
    var arText: String? = null,

    @ColumnInfo(name = "tr")
    var trText: String? = null,
)
