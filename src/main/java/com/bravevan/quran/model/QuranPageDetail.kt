/*
 * Bundles one page with its verses and chapters; both lists start as null.
 */
package com.bravevan.quran.model

class QuranPageDetail (
        var infos: QuranPage? = null,
        var verses: List<QuranVerse>? = null,
        var chapters: List<QuranChapter>? = null,
        var startVerseIsChapterBegin: Boolean = false
)
