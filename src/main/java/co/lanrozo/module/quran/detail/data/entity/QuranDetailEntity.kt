/*
 * Holds one verse: its text, transliteration, translation and chapter, juz and page ids. It also
 * carries mutable UI flags for bookmarks, playback, download, animation and selection.
 * Serializable lets it be passed as a whole.
 */
package co.lanrozo.module.quran.detail.data.entity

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
     * Builds the text on each read from the current fields. For example, chapterName "Al-Fatihah",
     * chapterId 1 and verseId 2 give "(QS. Al-Fatihah 1: Ayat 2)".
     */
    val shareText: String
        get() = "Allah Subhanahu Wa Ta'ala befirman:\n\n" +
                "$original\n" +
                "\"$translation\"\n" +
                "(QS. $chapterName $chapterId: Ayat $verseId)\n\n" +
                "*Via https://readerapp.example"
}
