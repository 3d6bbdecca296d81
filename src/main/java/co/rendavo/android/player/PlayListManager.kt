/*
 * Drives the current playlist source: it steps to the next or previous item and prefetches
 * upcoming items in the background. Stepping goes through the source's RxJava observables, and a
 * mobile-data download error shows a notification. Prefetching runs in a GlobalScope coroutine
 * that starts at most one download, keeps its subscription in cacheDisposable and its item in
 * cacheItem, and on success calls itself again to find the next uncached item. ensureCacheTask
 * starts that chain.
 */
package co.rendavo.android.player

import app.extensions.logTagged
import co.rendavo.android.module.quran.model.DownloadOnMobileDataException
import co.rendavo.android.module.quran.notification.QuranNotificationManagerImpl
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlayListManager(val quranNotificationManagerImpl: QuranNotificationManagerImpl) {

    companion object {
        /**
         * How far past the current index prefetching looks; with index 10 it checks indices 11
         * through 15.
         */
        const val CACHE_COUNT = 5
    }

    /**
     * While this is null, both request methods return null and prefetching does nothing.
     */
    var playerSource: PlaylistSource<*>? = null

    fun getCurrentItem(): PlaylistSource.PlaylistItem<*>? {
        return playerSource?.obtainCurrentItem()
    }

    /**
     * Each emitted item becomes true; doOnError only adds the notification, so the error still
     * reaches the subscriber.
     */
    fun requestNext(doDownload: Boolean): Observable<Boolean>? {
        return playerSource?.let {
            val item = it.getNextItem(doDownload)
            item.map {
                true
            }.doOnError {
                when (it) {
                    is DownloadOnMobileDataException -> {
                        quranNotificationManagerImpl.showDownloadErrorNotification()
                    }
                }
            }
        }
    }

    fun requestPrevious(doDownload: Boolean): Observable<Boolean>? {
        return playerSource?.let {
            val item = it.getPreviousItem(doDownload)
            item.map {
                true
            }.doOnError {
                when (it) {
                    is DownloadOnMobileDataException -> {
                        quranNotificationManagerImpl.showDownloadErrorNotification()
                    }
                }
            }
        }
    }

    /**
     * The item whose download was last started, compared against so that a download already under
     * way is not restarted.
     */
    private var cacheItem: PlaylistSource.PlaylistItem<*>? = null
    private var cacheDisposable: Disposable? = null

    /**
     * Repeated calls do nothing while a download subscription is still live.
     */
    fun ensureCacheTask() {
        if (cacheDisposable == null || cacheDisposable!!.isDisposed) {
            logTagged("startCacheTask", "FileDownloadTaskx")
            startCacheTask()
        }
    }

    // Caches the upcoming items one at a time, at most CACHE_COUNT ahead;
    // each successful download schedules the next check.
    private fun startCacheTask() {
        GlobalScope.launch {
            playerSource?.let {
                for (i in 0 until CACHE_COUNT) {
                    val nextIndex = it.index + i + 1
                    logTagged(
                        "startCacheTask next $nextIndex",
                        "FileDownloadTaskx"
                    )
                    // A missing item ends the scan, so nothing past a gap is prefetched.
                    val item = it.getItemAt(nextIndex) ?: return@let
                    if (it.isCached(item)) {
                        logTagged(
                            "startCacheTask cached ${i + 1}",
                            "FileDownloadTaskx"
                        )
                        continue
                    }
                    // An uncached item equal to the one last started is taken as still
                    // downloading, so the scan stops here.
                    if (item.isSameTask(cacheItem)) {
                        logTagged("startCacheTask in task", "FileDownloadTaskx")
                        return@let
                    }
                    if (cacheDisposable != null && !cacheDisposable!!.isDisposed) {
                        cacheDisposable!!.dispose()
                    }
                    logTagged(
                        "startCacheTask really start $nextIndex",
                        "FileDownloadTaskx"
                    )
                    cacheItem = item
                    // retry(3) resubscribes up to three times after an error before the error
                    // handler runs.
                    cacheDisposable = cacheItem?.let { i ->
                        it.cacheItem(i).retry(3).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe({ isSuccess ->
                            when {
                                isSuccess -> {
                                    logTagged(
                                        "startCacheTask start check next",
                                        "FileDownloadTaskx"
                                    )
                                    // The rescan starts again from index + 1, skips the item just
                                    // cached and starts the next missing one.
                                    startCacheTask()
                                }
                            }
                        }, { DownloadOnMobileDataException ->
                            timber.log.Timber.e(DownloadOnMobileDataException)
                            when (DownloadOnMobileDataException) {
                                is DownloadOnMobileDataException -> {
                                    quranNotificationManagerImpl.showDownloadErrorNotification()
                                }
                            }
                        })
                    }
                    // Only one download is started per scan.
                    return@let
                }
                logTagged("startCacheTask out of cache count", "FileDownloadTaskx")
            }
        }
    }
}
