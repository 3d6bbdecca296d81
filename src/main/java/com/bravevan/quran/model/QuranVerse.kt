/*
 * A Room entity for the quran_original table that holds one verse's id, sura, aya, juz, edition
 * and original text, and is Serializable so the whole object can be passed along.
 */
package com.bravevan.quran.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "quran_original")
class QuranVerse(
        @field:PrimaryKey
        @field:ColumnInfo(name = "id") var id: Long = 0,
        @field:ColumnInfo(name = "sura") var chapterId: Int? = null,
        @field:ColumnInfo(name = "aya") var verseId: Int? = null,
        @field:ColumnInfo(name = "juz") var juzId: Int? = null,
        @field:ColumnInfo(name = "edition") var edition: String = "",
        @field:ColumnInfo(name = "text") var originalText: String = "",
        @field:Ignore var translationText: String? = null,
        @field:Ignore var translationSymbolText: String? = null,
        @field:Ignore var pageId: Int? = null,
        @field:Ignore var chapterName: String? = null,
        @field:Ignore var chapterNameOriginal: String? = null,
        @field:Ignore var uthmaniZenbenexText: String? = null,
        @field:Ignore var titleUniCode: String? = null,
        @field:Ignore var timestamp: Long? = 0) : Serializable
