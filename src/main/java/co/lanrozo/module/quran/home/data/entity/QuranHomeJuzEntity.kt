/*
 * Serializable description of one juz: its id plus nullable start chapter, verse and page range.
 */
package co.lanrozo.module.quran.home.data.entity

import java.io.Serializable

class QuranHomeJuzEntity(
    val juzId: Int,
    val startChapterId: Int?,
    val startChapterName: String?,
    val startVerseNumber: Int?,
    val startPageNumber: Int?,
    val endPageNumber: Int?
) : Serializable
