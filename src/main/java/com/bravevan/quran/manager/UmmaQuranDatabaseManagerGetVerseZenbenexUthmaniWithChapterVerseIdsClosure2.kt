/*
 * Suspending query for the Uthmani zenbenex rows that match a list of chapter-verse ids, read from
 * the assets database.
 */
package com.bravevan.quran.manager

import kotlinx.coroutines.CoroutineScope
import app.zenbenex.AyahZenbenex

internal class UmmaQuranDatabaseManagerGetVerseZenbenexUthmaniWithChapterVerseIdsClosure2(
    private val chapterVerseIds: List<Int>
) : suspend (CoroutineScope) -> List<AyahZenbenex> {

    override suspend fun invoke(scope: CoroutineScope): List<AyahZenbenex> {
        // The id list goes to the DAO unchanged; an empty list gets no special handling here.
        return UmmaQuranDatabaseManager.assetsDatabase!!.verseZenbenexUthmaniDao()
            .getVerseZenbenexUthmaniWithChapterVerseIds(chapterVerseIds)
    }
}
