/*
 * Loads the chapter rows from the assets database through the chapter DAO's getAll, packaged as a
 * suspend function object callable from coroutine code.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.databases.UmmaQuranAssetsDatabase
import com.bravevan.quran.model.QuranChapter
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetChaptersClosure2 : suspend (CoroutineScope) -> List<QuranChapter> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranChapter> {
        // Throws NullPointerException if assetsDatabase is null.
        val database: UmmaQuranAssetsDatabase = UmmaQuranDatabaseManager.assetsDatabase!!
        return database.chapterDao().getAll()
    }
}
