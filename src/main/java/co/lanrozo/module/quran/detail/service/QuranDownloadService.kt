package co.lanrozo.module.quran.detail.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.http.ServerSettings
import logging.Logger
import service.DownloadIntents
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipInputStream

/**
 * Downloads the file a start intent names (service.DownloadIntents.createIntent: the URL, the folder
 * and, if given, the file name in it, else the URL's last segment), one download after another. A
 * ".zip" is unpacked into the folder and removed. Each state goes out as a local broadcast on
 * [PROGRESS_UPDATE] with the intent's download type and key (receiver.DownloadReceiver,
 * k5.DownloadReceiver): pending, downloading (percent, or -1 while the size is unknown), success,
 * or error; a connection failure is tried again up to [MAX_ATTEMPTS] times, announced as
 * errorWillRetry. The service stops itself when the last download ended. It cannot be bound.
 */
class QuranDownloadService : Service() {

    private lateinit var executor: ExecutorService

    override fun onCreate() {
        super.onCreate()
        executor = Executors.newSingleThreadExecutor()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val request = Request(
            intent.getStringExtra(DownloadIntents.EXTRA_URL),
            intent.getStringExtra(DownloadIntents.EXTRA_DESTINATION),
            intent.getStringExtra(DownloadIntents.EXTRA_OUTPUT_FILE_NAME),
            intent.getStringExtra(DownloadIntents.EXTRA_DOWNLOAD_KEY),
            intent.getIntExtra(DownloadIntents.EXTRA_DOWNLOAD_TYPE, 0)
        )
        Logger.d("download %s: %s", intent.getStringExtra(DownloadIntents.EXTRA_NOTIFICATION_TITLE), request.url)
        broadcast(request, DownloadIntents.STATE_PENDING)
        executor.execute {
            try {
                download(request)
            } finally {
                // stops only when no later start came in meanwhile
                stopSelf(startId)
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun download(request: Request) {
        val url = request.url
        val folder = request.destination
        if (url.isNullOrEmpty() || folder.isNullOrEmpty()) {
            broadcastError(request, ERROR_INVALID_REQUEST)
            return
        }
        val name = request.fileName?.takeIf { it.isNotEmpty() } ?: url.substringBefore('?').substringAfterLast('/')
        if (name.isEmpty()) {
            broadcastError(request, ERROR_INVALID_REQUEST)
            return
        }
        val target = File(folder, name)
        var attempt = 1
        while (true) {
            try {
                fetch(request, url, target)
                if (target.name.endsWith(".zip", ignoreCase = true)) {
                    unzip(target, File(folder))
                    target.delete()
                }
                broadcast(request, DownloadIntents.STATE_SUCCESS)
                return
            } catch (e: ServerException) {
                Logger.e(e, "download failed: %s", url)
                broadcastError(request, ERROR_SERVER)
                return
            } catch (e: IOException) {
                Logger.e(e, "download failed: %s", url)
                if (attempt >= MAX_ATTEMPTS) {
                    broadcastError(request, ERROR_NETWORK)
                    return
                }
                broadcast(request, DownloadIntents.STATE_ERROR_WILL_RETRY) {
                    putExtra(DownloadIntents.PROGRESS_ERROR_CODE, ERROR_NETWORK)
                    putExtra(DownloadIntents.PROGRESS_ATTEMPT, attempt)
                    putExtra(DownloadIntents.PROGRESS_MAX_ATTEMPTS, MAX_ATTEMPTS)
                }
                try {
                    Thread.sleep(RETRY_DELAY_MS * attempt)
                } catch (interrupted: InterruptedException) {
                    broadcastError(request, ERROR_NETWORK)
                    return
                }
                attempt++
            }
        }
    }

    /** Fetches [url] into a ".part" file beside [target], renamed to it when complete. */
    private fun fetch(request: Request, url: String, target: File) {
        val folder = target.parentFile
        if (folder != null && !folder.isDirectory && !folder.mkdirs()) {
            throw IOException("cannot create $folder")
        }
        val part = File(target.path + ".part")
        val connection = URL(ServerSettings.fileUrl(url)).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            val code = connection.responseCode
            if (code !in 200..299) {
                throw ServerException("HTTP $code for $url")
            }
            val total = connection.contentLengthLong
            var done = 0L
            var lastPercent = -2
            connection.inputStream.use { input ->
                FileOutputStream(part).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        val percent = if (total > 0) (done * 100 / total).toInt() else -1
                        if (percent != lastPercent) {
                            lastPercent = percent
                            broadcastProgress(request, percent, done, total)
                        }
                    }
                }
            }
            if (target.exists() && !target.delete()) {
                throw IOException("cannot replace $target")
            }
            if (!part.renameTo(target)) {
                throw IOException("cannot rename $part")
            }
        } finally {
            part.delete()
            connection.disconnect()
        }
    }

    /** Unpacks [zip] into [folder]; an entry that would land outside it fails the download. */
    private fun unzip(zip: File, folder: File) {
        val root = folder.canonicalFile
        ZipInputStream(zip.inputStream().buffered()).use { input ->
            while (true) {
                val entry = input.nextEntry ?: break
                val out = File(root, entry.name).canonicalFile
                if (!out.path.startsWith(root.path + File.separator)) {
                    throw ServerException("zip entry outside the folder: ${entry.name}")
                }
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    FileOutputStream(out).use { input.copyTo(it) }
                }
            }
        }
    }

    private fun broadcastProgress(request: Request, percent: Int, done: Long, total: Long) {
        broadcast(request, DownloadIntents.STATE_DOWNLOADING) {
            putExtra(DownloadIntents.PROGRESS, percent)
            putExtra(DownloadIntents.PROGRESS_DOWNLOADED_SIZE, done)
            putExtra(DownloadIntents.PROGRESS_TOTAL_SIZE, total)
        }
    }

    private fun broadcastError(request: Request, code: Int) {
        broadcast(request, DownloadIntents.STATE_ERROR) {
            putExtra(DownloadIntents.PROGRESS_ERROR_CODE, code)
        }
    }

    private fun broadcast(request: Request, state: String, extras: Intent.() -> Unit = {}) {
        val intent = Intent(PROGRESS_UPDATE)
            .putExtra(DownloadIntents.PROGRESS_STATE, state)
            .putExtra(DownloadIntents.EXTRA_DOWNLOAD_TYPE, request.downloadType)
            .putExtra(DownloadIntents.EXTRA_DOWNLOAD_KEY, request.downloadKey)
        intent.extras()
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private class Request(
        val url: String?,
        val destination: String?,
        val fileName: String?,
        val downloadKey: String?,
        val downloadType: Int
    )

    /** A failure that trying again would not mend (an HTTP error, a bad archive). */
    private class ServerException(message: String) : IOException(message)

    companion object {
        /** The action the callers register their download receivers on. */
        private const val PROGRESS_UPDATE = "com.quran.labs.androidquran.download.ProgressUpdate"
        private const val MAX_ATTEMPTS = 3
        private const val RETRY_DELAY_MS = 1000L
        private const val TIMEOUT_MS = 20_000
        private const val ERROR_NETWORK = 1
        private const val ERROR_SERVER = 2
        private const val ERROR_INVALID_REQUEST = 3
    }
}
