/*
 * Loads the juz list from the assets database through the juz DAO's getAll, as a suspend function
 * object for coroutine callers.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.databases.UmmaQuranAssetsDatabase
import com.bravevan.quran.model.QuranJuz
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetJuzListClosure2 : suspend (CoroutineScope) -> List<QuranJuz> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranJuz> {
        // Fails with NullPointerException when assetsDatabase is unset.
        val database: UmmaQuranAssetsDatabase = UmmaQuranDatabaseManager.assetsDatabase!!
        return database.juzDao().getAll()
    }
}
