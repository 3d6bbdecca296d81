package com.bravevan.quran.manager

import kotlinx.coroutines.CoroutineScope
import app.zenbenex.AyahZenbenex

internal class UmmaQuranDatabaseManagerGetVerseZenbenexUthmaniListClosure2 :
    suspend (CoroutineScope) -> List<AyahZenbenex> {

    override suspend fun invoke(scope: CoroutineScope): List<AyahZenbenex> {
        // Loads every Uthmani zenbenex row with no filter; throws if assetsDatabase is null.
        return UmmaQuranDatabaseManager.assetsDatabase!!.verseZenbenexUthmaniDao().getVerseZenbenexUthmaniList()
    }
}
