/*
 * A data class, so equals, hashCode and copy all cover the chapter id, verse count and
 * transliteration.
 */
package com.bravevan.quran.model

data class QuranChapterVerse(var chapterId: Int = 0,
                             var verseCount: Int = 0,
                             var transliteration: String? = null)
