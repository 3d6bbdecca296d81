/*
 * Serializable record of one verse for display, combining text, translation, juz, chapter and page
 * ids, and mutable UI flags such as bookmark, playback, download and selection.
 */
package com.bravevan.quran.entity

import java.io.Serializable

class QuranDetailEntity(
    val verseId: Int,
    var original: String,
    val transliteration: String,
    val translation: String,
    val juzId: Int,
    var isFirstJuzAya: Boolean = false,

    val chapterId: Int,
    val chapterName: String,
    val pageId: Int,
    var isBookmark: Boolean,
    val chapterNameOriginal: String,
    val zenbenexUthmaniOriginal: String? = null,
    var showAnimation: Boolean,
    var isPlaying: Boolean,
    var isDownloading: Boolean,
    val titleUnicode: String?,
    var isSelected: Boolean = false,

    var showChapterName: Boolean = false
) : Serializable {

    /**
     * Builds share text from original, translation, chapter name and ids; e.g. chapterName X,
     * chapterId 2 and verseId 255 give the line "(QS. X 2: Ayat 255)".
     */
    fun getShareText(): String {
        return "Allah Subhanahu Wa Ta'ala befirman:\n\n$original\n\"$translation\"\n" +
                "(QS. $chapterName $chapterId: Ayat $verseId)\n\n" +
                "*Via https://app.example"
    }
}
