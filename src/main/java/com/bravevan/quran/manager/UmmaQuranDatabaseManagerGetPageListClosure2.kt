/*
 * Loads the page list from the assets database via the pages DAO's getAll, as a suspend function
 * object for coroutine callers.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.databases.UmmaQuranAssetsDatabase
import com.bravevan.quran.model.QuranPage
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetPageListClosure2 : suspend (CoroutineScope) -> List<QuranPage> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranPage> {
        // Throws NullPointerException if assetsDatabase is null.
        val database: UmmaQuranAssetsDatabase = UmmaQuranDatabaseManager.assetsDatabase!!
        return database.pagesDao().getAll()
    }
}
