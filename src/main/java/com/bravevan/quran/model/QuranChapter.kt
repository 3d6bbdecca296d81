package com.bravevan.quran.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bravevan.quran.QuranTranslationType

/**
 * One surah (row of CHAPTER). The constructor order is the one ChapterDaoImpl passes by position.
 */
@Entity(tableName = "CHAPTER")
class QuranChapter(
        @field:PrimaryKey @field:ColumnInfo(name = "_id") var id: Long? = null,
        @field:ColumnInfo(name = "CHAPTER_ID") var chapterId: Int = 0,
        @field:ColumnInfo(name = "VERSE_COUNT") var verseCount: Int = 0,
        @field:ColumnInfo(name = "ORIGINAL") var original: String? = null,
        @field:ColumnInfo(name = "TRANSLITERATION") var transliteration: String? = null,
        @field:ColumnInfo(name = "TRANSLATION_BENGALI") var translationBengali: String? = null,
        @field:ColumnInfo(name = "TRANSLATION_ENGLISH") var translationEnglish: String? = null,
        @field:ColumnInfo(name = "TRANSLATION_FRENCH") var translationFrench: String? = null,
        @field:ColumnInfo(name = "TRANSLATION_HINDI") var translationHindi: String? = null,
        @field:ColumnInfo(name = "TRANSLATION_INDONESIAN") var translationIndonesian: String? = null,
        @field:ColumnInfo(name = "TRANSLATION_MALAY") var translationMalay: String? = null,
        @field:ColumnInfo(name = "TRANSLATION_RUSSIAN") var translationRussian: String? = null,
        @field:ColumnInfo(name = "TRANSLATION_TURKISH") var translationTurkish: String? = null,
        @field:ColumnInfo(name = "TRANSLATION_URDU") var translationUrdu: String? = null,
        @field:ColumnInfo(name = "TITLE_IN_UNICODE") var titleInUnicode: String? = null
) {
    /** The surah's title in the language of the chosen translation. */
    fun getTranslation(type: QuranTranslationType): String? = when (type) {
        QuranTranslationType.BN -> translationBengali
        QuranTranslationType.EN -> translationEnglish
        QuranTranslationType.FR -> translationFrench
        QuranTranslationType.HI -> translationHindi
        QuranTranslationType.ID -> translationIndonesian
        QuranTranslationType.MY -> translationMalay
        QuranTranslationType.RU -> translationRussian
        QuranTranslationType.TR -> translationTurkish
        QuranTranslationType.PK -> translationUrdu
    }
}
