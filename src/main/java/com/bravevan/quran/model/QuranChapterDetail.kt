/*
 * Holds one chapter's info together with its verses; verseList starts out empty.
 */
package com.bravevan.quran.model

class QuranChapterDetail(var infos: QuranChapter? = null,
                         var verseList: List<QuranVerse> = ArrayList()
)
