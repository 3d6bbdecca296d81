package app.http

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * @description 上传音频文件
 */
class FileUploadBody(private val file: File, private val listener: ProgressListener) : RequestBody() {
    private val bufferSize = 2048

    inner class ProgressRunnable(private val bytesWritten: Long, private val totalBytes: Long) : Runnable {
        override fun run() {
            // Integer percentage, for example 2048 of 4096 bytes gives 50.
            listener.onProgressUpdate((100 * bytesWritten / totalBytes).toInt())
        }
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(bufferSize)
        FileInputStream(file).use { inInFile ->
            var uploaded: Long = 0
            val handler = Handler(Looper.getMainLooper())
            var read: Int
            while (inInFile.read(buffer).also { read = it } != -1) {
                // Posted before uploaded is advanced, so each value counts only earlier chunks: a
                // 4096-byte file reports 0 and then 50.
                handler.post(ProgressRunnable(uploaded, fileLength))
                uploaded += read.toLong()
                sink.write(buffer, 0, read)
            }
        }
    }

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return MediaType.parse("audio/*")
    }
}
