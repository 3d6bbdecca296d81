/*
 * Refreshes the repo's locally held last-read verses from the SDK's list, then falls back to a
 * server sync when the repo still holds none.
 */
package co.lanrozo.module.quran.home.data

import app.account.AccountManager
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerseLastRead
import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal class QuranLastReadRepoTryToUpdateLocalDataClosure(
    private val repo: QuranLastReadRepo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list: List<QuranVerseLastRead?> = UmmaQuranManager.getLastReadList(false)
        if (repo.needsLocalUpdate(list)) {
            repo.updateLocalVerses(list)
        } else {
            Logger.d("quranVerseLastReadKeySet: ${repo.localVerseKeys().size}")
        }

        // Checked after any local update above, so the server sync runs only while the repo still
        // reports no local verses.
        if (repo.hasLocalVerses()) {
            Logger.d("quranVerseLastReadKeySet: ${repo.localVerseKeys().size}")
        } else {
            //如果sdk没有数据，则通过接口获取最后阅读
            repo.syncLastReadFromServer(AccountManager.getUserId())
            repo.markUpdated(true)
        }
    }
}
