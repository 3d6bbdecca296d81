/*
 * Fetches translations of the given type whose text matches the search string, in a single query
 * on the assets database's translation DAO.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.model.QuranVerseTranslation
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerSearchVerseTranslationClosure4(
    private val searchText: String,
    private val translationType: QuranTranslationType
) : suspend (CoroutineScope) -> List<QuranVerseTranslation> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranVerseTranslation> {
        // Percent signs go on both sides, so "ab" is sent as "%ab%".
        var searchTermParameter = "%${searchText}%"
        val translations = UmmaQuranDatabaseManager.assetsDatabase()!!.verseTranslationDao()
            .searchTranslations(
                searchTermParameter,
                translationType.identifier
            )
        return translations
    }
}
