/*
 * Counts the stored rows that match one last-read position through the user database, and returns
 * true only for a count above one.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranVerseLastRead
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerUpdateLastReadClosure2(
    private val lastRead: QuranVerseLastRead
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        if (UmmaQuranDatabaseManager.userDatabase() == null) {
            return false
        }
        val count = UmmaQuranDatabaseManager.userDatabase()!!.verseLastReadDao().countLastRead(lastRead)
        // A count of 1 gives false; a count of 2 gives true.
        return count > 1
    }
}
