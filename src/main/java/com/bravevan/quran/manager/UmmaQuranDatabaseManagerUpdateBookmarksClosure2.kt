/*
 * Passes a whole list of bookmarks to the user database's bookmark count query, and yields true
 * only when the count exceeds one.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranVerseBookmark
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerUpdateBookmarksClosure2(
    private val bookmarks: List<QuranVerseBookmark>
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // A missing user database gives false.
        if (UmmaQuranDatabaseManager.userDatabase() == null) {
            return false
        }
        val count = UmmaQuranDatabaseManager.userDatabase()!!.verseBookmarkDao().countBookmarks(bookmarks)
        return count > 1
    }
}
