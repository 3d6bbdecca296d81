/*
 * Loads the verses of one juz in one edition from the assets database, filtering the verse DAO
 * query by both the juz id and the edition value carried by editionType.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.QuranEdition
import com.bravevan.quran.databases.UmmaQuranAssetsDatabase
import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetVerseListWithJuzIdClosure2(
    private val juzId: Int,
    private val editionType: QuranEdition
) : suspend (CoroutineScope) -> List<QuranVerse> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranVerse> {
        // Throws NullPointerException if assetsDatabase is null.
        val database: UmmaQuranAssetsDatabase = UmmaQuranDatabaseManager.assetsDatabase!!
        return database.verseDao().getByJuzAndEdition(juzId = juzId, edition = editionType.edition)
    }
}
