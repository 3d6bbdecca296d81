/*
 * A Room entity for the juz table that stores where each juz begins, as a sura, aya and page.
 */
package com.bravevan.quran.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "juz")
class QuranJuz(
        @field:PrimaryKey @field:ColumnInfo(name = "id") var id: Long? = null,
        @field:ColumnInfo(name = "sura") var startChapterId: Int? = null,
        @field:ColumnInfo(name = "aya") var startVerseId: Int? = null,
        @field:ColumnInfo(name = "page") var startPageId: Int? = null,
        @field:Ignore var nextJuzStartChapterId: Int? = null,
        @field:Ignore var nextJuzStartVerseId: Int? = null,
        @field:Ignore var nextJuzStartPageId: Int? = null
)
