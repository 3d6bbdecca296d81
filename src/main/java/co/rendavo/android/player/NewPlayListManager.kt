/*
 * Holds the active playlist, turns next and previous requests into suspend calls, and
 * pre-downloads upcoming items in the background. ensureCacheTask starts a scan when no download
 * job is active. The scan finds the first uncached item among the next five and downloads it in
 * cacheJob. A successful load rescans, so downloads chain forward one at a time, and a failed load
 * shows a download error notification. cacheJob and currentItem are shared across these coroutines
 * and record which download is running.
 */
package co.rendavo.android.player

import app.extensions.logTagged
import co.rendavo.android.module.quran.notification.QuranNotificationManagerImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NewPlayListManager(val quranNotificationManagerImpl: QuranNotificationManagerImpl) {
    var playList: CoroutinePlaylistSource<*>? = null

    val playingItem: CoroutinePlaylistSource.CoroutinePlaylistItem<*>?
        get() = playList?.obtainCurrentItem()

    /**
     * Returns true whenever a playlist exists, even when getNextItem throws, because the resume
     * sits in finally. It returns false only when playList is null.
     */
    suspend fun handleNextRequest(auto: Boolean): Boolean = suspendCoroutine { cont ->
        GlobalScope.launch {
            if (playList != null) {
                try {
                    playList!!.getNextItem(auto)
                    Logger.tag("lgs").d("playback handleNextRequest================true")
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cont.resume(true)
                }
            } else {
                Logger.tag("lgs").d("playback handleNextRequest================false")
                cont.resume(false)
            }
        }
    }

    /**
     * Works like handleNextRequest, but moves backwards through the playlist.
     */
    suspend fun handlePreviousRequest(auto: Boolean): Boolean = suspendCoroutine { cont ->
        GlobalScope.launch {
            if (playList != null) {
                try {
                    playList!!.getPreviousItem(auto)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cont.resume(true)
                }
            } else {
                cont.resume(false)
            }
        }
    }

    /**
     * The running download coroutine. ensureCacheTask and startCacheTask check whether it is
     * active.
     */
    private var cacheJob: Job? = null

    /**
     * The item of the most recently started download. It is compared with isSameTask so the same
     * download is not restarted.
     */
    private var currentItem: CoroutinePlaylistSource.CoroutinePlaylistItem<*>? = null

    fun ensureCacheTask() {
        // A scan starts when no cache job has been created yet, or when the current one is no
        // longer active.
        if (cacheJob == null || !cacheJob!!.isActive) {
            logTagged("startCacheTask", "FileDownloadTaskx")
            startCacheTask()
        }
    }

    // Looks at up to five upcoming items and downloads the first one that is not cached yet.
    private fun startCacheTask() {
        GlobalScope.launch {
            val list = playList ?: return@launch
            var count = 0
            var next = 0
            var item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>? = null
            while (count < 5) {
                // With index 3, count 0 to 4 checks items 4 through 8. A null item ends the scan,
                // and five cached items leave item null.
                next = list.index + count + 1
                logTagged("startCacheTask next $next", "FileDownloadTaskx")
                val itemTemp = list.getItemAt(next) ?: return@launch
                if (!list.isCached(itemTemp)) {
                    item = itemTemp
                    break
                }
                count++
                logTagged("startCacheTask cached $count", "FileDownloadTaskx")
            }
            if (item == null) {
                logTagged("startCacheTask out of cache count", "FileDownloadTaskx")
                return@launch
            }

            // If the found item is already being downloaded, nothing new is started.
            if (item.isSameTask(currentItem)) {
                logTagged("startCacheTask in task", "FileDownloadTaskx")
                return@launch
            }
            // Any active earlier download is cancelled, so only one cacheJob runs at a time.
            if (cacheJob != null && cacheJob!!.isActive) {
                cacheJob?.cancel()
            }
            logTagged("startCacheTask really start $next", "FileDownloadTaskx")
            currentItem = item
            cacheJob = GlobalScope.launch {
                currentItem?.let {
                    // A successful load starts a new scan, which moves on to the next uncached
                    // item. A failed load ends the chain.
                    if (list.loadItem(it)) {
                        startCacheTask()
                    } else {
                        quranNotificationManagerImpl.showDownloadErrorNotification()
                    }
                } ?: return@launch

            }
            // The outer coroutine waits here until the download finishes.
            cacheJob!!.join()
        }
    }

    companion object
}
