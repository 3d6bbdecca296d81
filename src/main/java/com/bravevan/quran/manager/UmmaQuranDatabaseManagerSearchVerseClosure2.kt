/*
 * Looks up verses whose text matches the given string, through the assets database's verse DAO.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerSearchVerseClosure2(
    private val searchText: String
) : suspend (CoroutineScope) -> List<QuranVerse> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranVerse> {
        // For "ab" the DAO receives "%ab%"; a null assets database makes the !! below throw.
        val searchTermParameter = "%${searchText}%"
        val verses = UmmaQuranDatabaseManager.assetsDatabase()!!.verseDao()
            .searchByText(searchTermParameter)
        return verses
    }
}
