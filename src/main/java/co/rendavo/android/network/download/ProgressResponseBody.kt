/*
 * Wraps a downloaded response body so that reading its data reports progress to a
 * DownloadProgressListener. Callers read through source(), and each read passes through
 * ProgressSource, which tells the listener the running byte total, the body's stated length and
 * whether the stream has ended.
 */
package co.rendavo.android.network.download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.Okio

class ProgressResponseBody(
    val responseBody: ResponseBody,
    val downloadProgressListener: DownloadProgressListener
) : ResponseBody() {

    /**
     * Cached so that every call to source() shares one wrapped stream and one byte counter.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return null
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        // The wrapper is built once. Building a new one on each call would wrap the underlying
        // source again and restart the count at zero.
        bufferedSource = bufferedSource ?: Okio.buffer(responseBody.source().progressSource())
        return checkNotNull(bufferedSource)
    }

    private fun Source.progressSource() = ProgressSource(this)


    // Reports the running byte count to the listener on every read
    private inner class ProgressSource(source: Source) : ForwardingSource(source) {
        private var totalBytesRead = 0L

        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            // Read returns -1 at end of stream. That value is not added, so the last report
            // repeats the final total: reads of 8192, then 4000, then -1 report 8192, 12192, then
            // 12192 with done set.
            totalBytesRead += if (bytesRead != -1L) bytesRead else 0L

            // The length comes from OkHttp's contentLength, which is -1 when the server gives no
            // length. Listeners should not divide by it blindly.
            downloadProgressListener.onProgress(
                totalBytesRead,
                responseBody.contentLength(),
                bytesRead == -1L
            )
            return bytesRead
        }
    }
}
