/*
 * A Room entity for the pages table that stores each page's id and the sura and aya it starts at.
 */
package com.bravevan.quran.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "pages")
class QuranPage(
        @field:PrimaryKey @field:ColumnInfo(name = "id") var id: Long? = null,
        @field:ColumnInfo(name = "sura") var startChapterId: Int? = null,
        @field:ColumnInfo(name = "aya") var startVerseId: Int? = null,
        @field:Ignore var nextPageStartChapterId: Int? = null,
        @field:Ignore var nextPageStartVerseId: Int? = null
)
