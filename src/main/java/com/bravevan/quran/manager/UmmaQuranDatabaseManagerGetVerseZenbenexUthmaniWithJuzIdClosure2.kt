package com.bravevan.quran.manager

import kotlinx.coroutines.CoroutineScope
import app.zenbenex.AyahZenbenex

internal class UmmaQuranDatabaseManagerGetVerseZenbenexUthmaniWithJuzIdClosure2(
    private val juzId: Int
) : suspend (CoroutineScope) -> List<AyahZenbenex> {

    /**
     * Returns zenbenex rows for one juzId; the not-null assertion fails if assetsDatabase is unset.
     */
    override suspend fun invoke(scope: CoroutineScope): List<AyahZenbenex> {
        return UmmaQuranDatabaseManager.assetsDatabase!!.verseZenbenexUthmaniDao()
            .getVerseZenbenexUthmaniWithJuzId(juzId)
    }
}
