/*
 * Suspending lookup of the verse mark stored under one chapterVerseId in the user database.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranVerseMark
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetVerseMarkClosure2(
    private val chapterVerseId: Int,
) : suspend (CoroutineScope) -> QuranVerseMark? {

    override suspend fun invoke(scope: CoroutineScope): QuranVerseMark? {
        // Returns null when the user database is unset instead of failing, unlike the
        // assets-database lookups.
        if (UmmaQuranDatabaseManager.userDatabase == null) return null
        return UmmaQuranDatabaseManager.userDatabase!!.verseMarkDao().getVerseMark(chapterVerseId)
    }
}
