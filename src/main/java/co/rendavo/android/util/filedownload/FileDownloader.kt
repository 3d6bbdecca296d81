package co.rendavo.android.util.filedownload

import android.content.Context
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import co.rendavo.android.event.Quran
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Downloads the files a web page asks for ("web/download/action") into the app's download folder,
 * one download a path at a time, and answers whether a path is still downloading
 * ("web/download/status"). Each start, completion and failure is posted as a Quran.DownloadStatus
 * (status 1, 3, 4; the param's tag names the file), which the web screens pass on to the page.
 */
class FileDownloader private constructor() {

    /** Download ids by target path, while their download runs. */
    private val running = HashMap<String, Int>()

    /** Where a file of this name is (or will be) stored: the app's own download folder. */
    fun getFilePath(context: Context, fileName: String?): String? {
        fileName ?: return null
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "download")
        return File(dir, fileName).path
    }

    @Synchronized
    fun isDownloading(path: String): Boolean = running.containsKey(path)

    /** Starts the download unless one to the same path already runs. */
    @Synchronized
    fun start(param: DownloadParam) {
        val url = param.url ?: return
        val path = param.path ?: return
        if (running.containsKey(path)) return
        val file = File(path)
        file.parentFile?.mkdirs()
        var ended = false
        // the start goes out first, so the page hears it before the end
        post(param, 1, 0)
        val id = PRDownloader.download(url, file.parent, file.name).build().start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                synchronized(this@FileDownloader) { ended = true; running.remove(path) }
                post(param, 3, 100)
            }

            override fun onError(error: Error) {
                synchronized(this@FileDownloader) { ended = true; running.remove(path) }
                post(param, 4, 0)
            }
        })
        // a download that ended (or failed) while starting is not running
        if (!ended) running[path] = id
    }

    private fun post(param: DownloadParam, status: Int, progress: Int) {
        EventBus.getDefault().post(Quran.DownloadStatus(param, status, progress, 0L, false))
    }

    /** Stops the download to that path, if one runs. */
    @Synchronized
    fun stop(param: DownloadParam) {
        val id = running.remove(param.path ?: return) ?: return
        PRDownloader.cancel(id)
    }

    companion object {
        @JvmField
        val instance = FileDownloader()
    }
}
