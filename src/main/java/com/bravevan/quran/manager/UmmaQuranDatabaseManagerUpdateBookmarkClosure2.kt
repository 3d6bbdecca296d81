/*
 * Counts rows matching one bookmark through the user database's bookmark DAO, and yields true only
 * when the count is above one.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranVerseBookmark
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerUpdateBookmarkClosure2(
    private val bookmark: QuranVerseBookmark
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // A missing user database gives false instead of throwing at the !! below.
        if (UmmaQuranDatabaseManager.userDatabase() == null) {
            return false
        }
        val count = UmmaQuranDatabaseManager.userDatabase()!!.verseBookmarkDao().countBookmark(bookmark)
        return count > 1
    }
}
