/*
 * Loads the verses of one Quran edition from the assets database, passing the edition value
 * carried by editionType to the verse DAO as the filter.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.QuranEdition
import com.bravevan.quran.databases.UmmaQuranAssetsDatabase
import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetVerseListClosure2(
    private val editionType: QuranEdition
) : suspend (CoroutineScope) -> List<QuranVerse> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranVerse> {
        // Throws NullPointerException if assetsDatabase is null.
        val database: UmmaQuranAssetsDatabase = UmmaQuranDatabaseManager.assetsDatabase!!
        return database.verseDao().getByEdition(edition = editionType.edition)
    }
}
