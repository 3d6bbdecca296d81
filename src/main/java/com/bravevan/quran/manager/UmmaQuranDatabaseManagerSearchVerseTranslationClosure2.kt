package com.bravevan.quran.manager

import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.model.QuranVerseTranslation
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerSearchVerseTranslationClosure2(
    private val searchText: String,
    private val translationType: QuranTranslationType
) : suspend (CoroutineScope) -> List<QuranVerseTranslation> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranVerseTranslation> {

        val  translations= arrayListOf<QuranVerseTranslation>()
        // Matches at the start of the text first, then at the start of any later word
        var searchTermParameter = searchText + "%"
        var db = UmmaQuranDatabaseManager.assetsDatabase()!!

        translations.addAll(
            db.verseTranslationDao().searchTranslations(
                searchTermParameter,
                translationType.identifier
            )
        )

        // Second pattern: "sabr" becomes "% sabr%", which needs a space before the term.
        searchTermParameter = "% " + searchText + "%"
        db = UmmaQuranDatabaseManager.assetsDatabase()!!

        // Results are appended after the first batch, skipping verses already found by
        // the first query.
        translations.addAll(
            db.verseTranslationDao().searchTranslations(
                searchTermParameter,
                translationType.identifier
            ).filter { found -> translations.none { it.id == found.id } }
        )

        // The returned list is in query order, start-of-text matches first. An empty term gives
        // patterns "%" and "% %".
        return translations
    }
}
