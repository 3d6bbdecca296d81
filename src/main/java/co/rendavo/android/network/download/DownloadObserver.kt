/*
 * Turns the Rx download result and the interceptor's progress into DownloadListener calls.
 * Completion or error removes the task from DownloadManager before notifying the listener. The
 * listener is nullable and is replaced through setListener when a repeat startDownload reattaches.
 */
package co.rendavo.android.network.download

import android.annotation.SuppressLint
import co.rendavo.android.base.ApiSubscriber
import io.reactivex.Observable

class DownloadObserver<T : Any>(
    private val downloadable: DownloadTaskInfo,
    private var listener: DownloadListener?
) : ApiSubscriber<T>(), DownloadProgressListener {

    @SuppressLint("CheckResult")
    override fun onProgress(currentRead: Long, contentLength: Long, done: Boolean) {
        // Each progress report is re-posted to the main thread before reaching the listener; the
        // done flag is not forwarded.
        Observable.just(currentRead).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
            listener?.onProgress(it, contentLength)
        }
    }

    override fun onComplete() {
        DownloadManager.instance.removeDownload(downloadable)
        listener?.onComplete()
    }

    override fun onError(e: Throwable) {
        DownloadManager.instance.cancelDownload(downloadable)
        listener?.onError(e)
    }

    fun setListener(listener: DownloadListener?) {
        this.listener = listener
    }

    override fun onNext(t: T) {
        // The emitted value is ignored and the task itself is reported.
        listener?.onNext(downloadable)
    }

    override fun onStart() {
        listener?.onStart()
    }
}
