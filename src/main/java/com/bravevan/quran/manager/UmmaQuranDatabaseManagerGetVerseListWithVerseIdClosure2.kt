/*
 * Wraps a verse lookup as a suspending function that takes a coroutine scope, querying the assets
 * database's verse DAO by verse id, chapter id and the edition's edition value.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.QuranEdition
import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetVerseListWithVerseIdClosure2(
    private val verseId: Int,
    private val chapterId: Int,
    private val editionType: QuranEdition
) : suspend (CoroutineScope) -> List<QuranVerse> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranVerse> {
        // Throws NullPointerException if assetsDatabase is still null.
        return UmmaQuranDatabaseManager.assetsDatabase!!.verseDao()
            .getVerseListWithVerseId(verseId, chapterId, editionType.edition)
    }
}
