/*
 * Suspending query for the Uthmani zenbenex rows of one verse, named by its verse id together with
 * its chapter id, from the assets database.
 */
package com.bravevan.quran.manager

import kotlinx.coroutines.CoroutineScope
import app.zenbenex.AyahZenbenex

internal class UmmaQuranDatabaseManagerGetVerseZenbenexUthmaniWithVerseIdClosure2(
    private val verseId: Int,
    private val chapterId: Int
) : suspend (CoroutineScope) -> List<AyahZenbenex> {

    override suspend fun invoke(scope: CoroutineScope): List<AyahZenbenex> {
        // Throws NullPointerException if assetsDatabase is still null.
        return UmmaQuranDatabaseManager.assetsDatabase!!.verseZenbenexUthmaniDao()
            .getVerseZenbenexUthmaniWithVerseId(verseId, chapterId)
    }
}
