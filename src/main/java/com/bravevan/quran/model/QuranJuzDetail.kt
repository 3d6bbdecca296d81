/*
 * Groups one juz with its verses, chapters and pages; each list starts as null rather than empty.
 */
package com.bravevan.quran.model

class QuranJuzDetail(var infos: QuranJuz? = null,
                     var verses: List<QuranVerse>? = null,
                     var chapters: List<QuranChapter>? = null,
                     var pages: List<QuranPage>? = null,
                     var startVerseIsChapterBegin: Boolean = false
)
