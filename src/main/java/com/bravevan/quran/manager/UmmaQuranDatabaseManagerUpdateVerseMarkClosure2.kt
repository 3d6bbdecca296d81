/*
 * Asks the user database's verse mark DAO how many rows match one verse mark, and gives false when
 * that database is absent.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranVerseMark
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerUpdateVerseMarkClosure2(
    private val verseMark: QuranVerseMark
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        if (UmmaQuranDatabaseManager.userDatabase() == null) {
            return false
        }
        val count = UmmaQuranDatabaseManager.userDatabase()!!.verseMarkDao().countVerseMark(verseMark)
        // Exactly one match still yields false.
        return count > 1
    }
}
