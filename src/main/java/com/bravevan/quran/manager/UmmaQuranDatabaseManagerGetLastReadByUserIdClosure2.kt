/*
 * Fetches the last-read verse record for one id from the user database, returning null rather than
 * failing when that database is absent.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranVerseLastRead
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetLastReadByUserIdClosure2(
    private val id: Long
) : suspend (CoroutineScope) -> QuranVerseLastRead? {

    override suspend fun invoke(scope: CoroutineScope): QuranVerseLastRead? {
        if (UmmaQuranDatabaseManager.userDatabase == null) {
            return null
        }

        // A null from getLastRead is passed through unchanged.
        return UmmaQuranDatabaseManager.userDatabase?.verseLastReadDao()?.getLastRead(id)
    }
}
