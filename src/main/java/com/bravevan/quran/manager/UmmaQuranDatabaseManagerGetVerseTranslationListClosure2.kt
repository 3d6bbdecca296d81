/*
 * Suspending query that loads every verse translation for one translation type, passing only its
 * identifier to the assets database's translation DAO, with no chapter or juz filter.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.model.QuranVerseTranslation
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetVerseTranslationListClosure2(
    private val translationType: QuranTranslationType
) : suspend (CoroutineScope) -> List<QuranVerseTranslation> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranVerseTranslation> {
        return UmmaQuranDatabaseManager.assetsDatabase!!.verseTranslationDao()
            .getVerseTranslationList(translationType.identifier)
    }
}
