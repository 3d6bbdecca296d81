package service

import android.content.Context
import android.content.Intent

/**
 * The intents of the file download service (the Quran part's QuranDownloadService, started by
 * AdDownloadDialog for adhan sounds and tafsir files) and the extras of the progress broadcasts it
 * sends on the caller's action, which receiver.DownloadReceiver reads.
 */
object DownloadIntents {
    /** The service that downloads; named, as it comes with the Quran part. */
    const val SERVICE_CLASS = "co.lanrozo.module.quran.detail.service.QuranDownloadService"

    const val EXTRA_URL = "url"
    const val EXTRA_DESTINATION = "destination"
    const val EXTRA_NOTIFICATION_TITLE = "notificationTitle"
    const val EXTRA_DOWNLOAD_KEY = "downloadKey"
    const val EXTRA_DOWNLOAD_TYPE = "downloadType"
    const val EXTRA_OUTPUT_FILE_NAME = "outputFileName"

    /** Progress broadcast extras. */
    const val PROGRESS_STATE = "state"
    const val PROGRESS = "progress"
    const val PROGRESS_DOWNLOADED_SIZE = "downloadedSize"
    const val PROGRESS_TOTAL_SIZE = "totalSize"
    const val PROGRESS_ERROR_CODE = "errorCode"
    const val PROGRESS_ATTEMPT = "attempt"
    const val PROGRESS_MAX_ATTEMPTS = "maxAttempts"

    /** Progress broadcast states. */
    const val STATE_PENDING = "pending"
    const val STATE_DOWNLOADING = "downloading"
    const val STATE_SUCCESS = "success"
    const val STATE_ERROR = "error"
    const val STATE_ERROR_WILL_RETRY = "errorWillRetry"

    @JvmStatic
    fun createIntent(
        context: Context,
        url: String?,
        destination: String?,
        notificationTitle: String?,
        downloadKey: String?,
        downloadType: Int,
        fileName: String?
    ): Intent {
        return Intent().setClassName(context, SERVICE_CLASS).apply {
            putExtra(EXTRA_URL, url)
            putExtra(EXTRA_DESTINATION, destination)
            putExtra(EXTRA_NOTIFICATION_TITLE, notificationTitle)
            putExtra(EXTRA_DOWNLOAD_KEY, downloadKey)
            putExtra(EXTRA_DOWNLOAD_TYPE, downloadType)
            putExtra(EXTRA_OUTPUT_FILE_NAME, fileName)
        }
    }
}
