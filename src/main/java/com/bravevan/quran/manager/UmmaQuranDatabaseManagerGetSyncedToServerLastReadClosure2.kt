/*
 * Lists last-read records whose synced-to-server state matches the given flag, giving an empty
 * list instead of failing when the user database is null.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranVerseLastRead
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetSyncedToServerLastReadClosure2(
    private val isSyncedToServer: Boolean
) : suspend (CoroutineScope) -> List<QuranVerseLastRead> {

    override suspend fun invoke(scope: CoroutineScope): List<QuranVerseLastRead> {
        if (UmmaQuranDatabaseManager.userDatabase == null) {
            // Callers get an empty list, not null, so they can iterate without a check.
            return listOf()
        }

        return UmmaQuranDatabaseManager.userDatabase!!.verseLastReadDao().getSyncedToServer(isSyncedToServer)
    }
}
