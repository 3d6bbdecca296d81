/*
 * Callback contract for one download: start, byte progress, completion or error, and the finished
 * task.
 */
package co.rendavo.android.network.download

abstract class DownloadListener {
    abstract fun onStart()
    abstract fun onProgress(currentRead: Long, contentLength: Long)
    abstract fun onComplete()
    abstract fun onError(throwable: Throwable)
    abstract fun onNext(downloadable: DownloadTaskInfo)
}
