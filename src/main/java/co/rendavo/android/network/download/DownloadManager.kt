/*
 * Downloads a file over HTTP and stores it, reporting through a DownloadListener. startDownload
 * builds a per-download OkHttp client whose interceptor feeds progress to a DownloadObserver. It
 * then splits the URL into a Retrofit base and a relative path, and on the IO scheduler streams
 * the body to a temporary path before renaming it to the save path. Observers are keyed by URL and
 * tasks are tracked in activeDownloads; the observer removes its task on completion or error.
 */
package co.rendavo.android.network.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit

class DownloadManager private constructor() {

    private var listener: DownloadListener? = null
    /**
     * Keyed by download URL, so a later task with the same URL overwrites the earlier entry.
     */
    private var observers = hashMapOf<String, DownloadObserver<DownloadTaskInfo>>()
    private val activeDownloads = hashSetOf<DownloadTaskInfo>()
    companion object {
        private val instanceLazy: Lazy<DownloadManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadManager() }

        val instance: DownloadManager by instanceLazy
    }

    /**
     * Runs inside the Rx map on the IO thread and returns true only when a file exists at the save
     * path after the move; any IOException yields false.
     */
    private fun writeResponseToFile(body: ResponseBody, downloadable: DownloadTaskInfo): Boolean {
        try {
            val file = File(downloadable.fileTemplePath)
            val parent = file.parentFile
            if (!parent.exists()) {
                parent.mkdirs()
            }
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                val fileReader = ByteArray(4096)

                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()

                moveFile(downloadable.fileTemplePath, downloadable.fileSavePath)
                return File(downloadable.fileSavePath).exists()
            } catch (e: IOException) {
                // failure is reported through the return value
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            // failure is reported through the return value
        }
        return false
    }

    fun removeDownload(downloadable: DownloadTaskInfo) {
        val url = downloadable.downloadUrl
        if (observers.containsKey(url)) {
            observers[url]?.dispose()
            observers.remove(url)
        }
        activeDownloads.remove(downloadable)
    }

    fun getBaseUrl(string: String): String {
        var baseUrl = string

        val protocolIndex = baseUrl.indexOf("://")
        val protocolName = if (protocolIndex != -1) {
            baseUrl.substring(0, protocolIndex + 3).also {
                baseUrl = baseUrl.substring(protocolIndex + 3)
            }
        } else {
            ""
        }

        val index = baseUrl.indexOf("/")
        if (index != -1) {
            baseUrl = baseUrl.substring(0, index + 1)
        }

        return protocolName.plus(baseUrl)
    }

    fun cancelDownload(downloadable: DownloadTaskInfo) {
        val url = downloadable.downloadUrl
        if (observers.containsKey(url)) {
            observers[url]?.dispose()
            observers.remove(url)
        }
        activeDownloads.remove(downloadable)
    }

    fun moveFile(oldPath: String, newPath: String) {
        val oldFile = File(oldPath)
        val newFile = File(newPath)
        // On a failed rename the target path is deleted, so the existence check in
        // writeResponseToFile then returns false.
        val reNameFile = oldFile.renameTo(newFile)
        if (reNameFile) {
            oldFile.delete()
        } else {
            newFile.delete()
        }
    }

    fun attachListener(downloadable: DownloadTaskInfo, listener: DownloadListener) {
        val url = downloadable.downloadUrl
        if (observers.containsKey(url)) {
            observers[url]?.setListener(listener)
        }
    }

    fun startDownload(downloadable: DownloadTaskInfo, listener: DownloadListener) {
        // A repeat request for an in-flight task only redirects callbacks to the new listener and
        // does not download again.
        if (activeDownloads.contains(downloadable)) {
            attachListener(downloadable, listener)
            return
        }
        this.listener = listener
        val observer = DownloadObserver<DownloadTaskInfo>(downloadable, listener)
        observers[downloadable.downloadUrl] = observer

        val progressInterceptor = ProgressInterceptor(observer)

        var builder = OkHttpClient.Builder()
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder = builder.addInterceptor(progressInterceptor)

        val baseUrl = getBaseUrl(downloadable.downloadUrl)
        val retrofit = Retrofit.Builder()
            .client(builder.build())
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
        // the message is built but not logged
        "DownloadManager BaseUrl:==================$baseUrl"

        // Relative path for Retrofit, e.g. "files/a.zip" in the example above; it holds because
        // getBaseUrl always returns a prefix of the URL.
        val endUrl = downloadable.downloadUrl.substring(baseUrl.length)

        retrofit.create(DownloadApi::class.java)
            .downloadFile(endUrl)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map { t ->
                if (!writeResponseToFile(t, downloadable)) {
                    // Throwing here turns a failed write into onError on the observer, which drops
                    // the task from the manager.
                    throw IOException("Download could not be written to ${downloadable.fileSavePath}")
                }
                downloadable
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(observer)
        // Added after subscribe; the observer removes it again in its main-thread completion or
        // error callback.
        activeDownloads.add(downloadable)
    }
}
