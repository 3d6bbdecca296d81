/*
 * Supplies the observable last-read verse from the user database, falling back to a LiveData that
 * receives null when no user database is set.
 */
package com.bravevan.quran.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravevan.quran.databases.UmmaQuranUserDatabase
import com.bravevan.quran.model.QuranVerseLastRead
import kotlinx.coroutines.CoroutineScope

internal class UmmaQuranDatabaseManagerGetLastReadClosure2 : suspend (CoroutineScope) -> LiveData<QuranVerseLastRead> {

    override suspend fun invoke(scope: CoroutineScope): LiveData<QuranVerseLastRead> {
        if (UmmaQuranDatabaseManager.userDatabase == null) {
            val data = MutableLiveData<QuranVerseLastRead>()
            // postValue delivers the null on the main thread later, so observers see it only after
            // this method returns.
            data.postValue(null)
            return data
        }
        val database: UmmaQuranUserDatabase = UmmaQuranDatabaseManager.userDatabase!!
        return database.verseLastReadDao().lastRead
    }
}
