/*
 * Wraps a chapter lookup by id against the assets database as a suspend function object that
 * coroutine code can invoke.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.databases.UmmaQuranAssetsDatabase
import com.bravevan.quran.model.QuranChapter
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetChapterClosure2(
    private val chapterId: Int
) : suspend (CoroutineScope) -> List<QuranChapter> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranChapter> {
        // The !! throws NullPointerException when assetsDatabase is still null.
        val database: UmmaQuranAssetsDatabase = UmmaQuranDatabaseManager.assetsDatabase!!
        return database.chapterDao().getChapter(chapterId = chapterId)
    }
}
