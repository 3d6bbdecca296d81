/*
 * Lists bookmarks whose synced-to-server state matches the given flag, giving an empty list
 * instead of failing when the user database is null.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranVerseBookmark
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetSyncedToServerBookmarkClosure2(
    private val isSyncedToServer: Boolean
) : suspend (CoroutineScope) -> List<QuranVerseBookmark> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranVerseBookmark> {
        if (UmmaQuranDatabaseManager.userDatabase == null) {
            // Callers get an empty list, not null, so they can iterate without a check.
            return listOf()
        }

        return UmmaQuranDatabaseManager.userDatabase!!.verseBookmarkDao().getSyncedToServer(isSyncedToServer)
    }
}
