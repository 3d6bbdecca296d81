/*
 * Fetches the user's last-read verse from the server and stores it through the Quran manager,
 * returning whether a record was written. The request blocks until its first emission, and attempt
 * swallows any exception, leaving the response null so the call returns false.
 */
package co.lanrozo.module.quran.home.data

import app.account.AccountManager
import co.rendavo.android.network.model.response.LastReadResponse
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerseLastRead
import app.http.ApiFactory
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.attempt

internal class QuranLastReadRepoUpdateLastReadFromServerToLocalClosure2(
    private val userId: String,
    private val repo: QuranLastReadRepo
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        var response: LastReadResponse? = null
        attempt {
            response = repo.lastReadApi().fetchLastRead(userId).compose(ApiFactory.applySchedulers()).blockingFirst()
        }
        if (response == null) {
            return false
        }
        // The fields come straight from the response, a missing id becomes 0, and userId.toLong()
        // throws if the id is not numeric.
        val remoteLastRead = QuranVerseLastRead(
            response?.id ?: 0,
            userId.toLong(),
            response?.surahId,
            response?.verseNo,
            0,
            true,
            response?.mtime
        )
        if (UmmaQuranManager.getLastRead(AccountManager.getUserId().toLong()) == null) {
            UmmaQuranManager.insertLastRead(remoteLastRead)
        } else {
            UmmaQuranManager.updateLastRead(remoteLastRead)
        }
        return true
    }
}
