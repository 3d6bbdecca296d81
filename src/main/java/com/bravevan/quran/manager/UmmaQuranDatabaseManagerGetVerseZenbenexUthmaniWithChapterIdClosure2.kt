package com.bravevan.quran.manager

import kotlinx.coroutines.CoroutineScope
import app.zenbenex.AyahZenbenex

internal class UmmaQuranDatabaseManagerGetVerseZenbenexUthmaniWithChapterIdClosure2(
    private val chapterId: Int
) : suspend (CoroutineScope) -> List<AyahZenbenex> {

    /**
     * Filters zenbenex rows by chapterId only; throws NullPointerException when assetsDatabase has
     * not been set.
     */
    override suspend fun invoke(scope: CoroutineScope): List<AyahZenbenex> {
        return UmmaQuranDatabaseManager.assetsDatabase!!.verseZenbenexUthmaniDao()
            .getVerseZenbenexUthmaniWithChapterId(chapterId)
    }
}
