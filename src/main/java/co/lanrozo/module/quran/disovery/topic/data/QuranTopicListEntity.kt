/*
 * Serializable row for one topic verse with its texts, chapter, juz and page; only the bookmark
 * flag can change.
 */
package co.lanrozo.module.quran.disovery.topic.data

import java.io.Serializable

class QuranTopicListEntity(
    val verseId: Int,
    val original: String,
    val transliteration: String,
    val translation: String,
    val juzId: Int,
    val chapterId: Int,
    val chapterName: String,
    val pageId: Int,
    var isBookmark: Boolean,
    val chapterNameOriginal: String,
    val zenbenexUthmaniOriginal: String? = null,


    ) : Serializable
