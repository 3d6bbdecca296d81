/*
 * Receives the bytes read so far, the total length and a finished flag.
 */
package co.rendavo.android.network.download

interface DownloadProgressListener {
    fun onProgress(currentRead: Long, contentLength: Long, done: Boolean)
}
