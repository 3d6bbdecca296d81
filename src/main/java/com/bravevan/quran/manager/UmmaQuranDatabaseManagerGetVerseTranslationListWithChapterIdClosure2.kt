/*
 * Suspending query for one chapter's verse translations in a given translation type, read from the
 * assets database's translation DAO using the type's identifier.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.model.QuranVerseTranslation
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetVerseTranslationListWithChapterIdClosure2(
    private val chapterId: Int,
    private val translationType: QuranTranslationType
) : suspend (CoroutineScope) -> List<QuranVerseTranslation> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranVerseTranslation> {
        // The not-null assertion throws NullPointerException if assetsDatabase has not been set.
        return UmmaQuranDatabaseManager.assetsDatabase!!.verseTranslationDao()
            .getVerseTranslationListWithChapterId(chapterId, translationType.identifier)
    }
}
