package k5

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import service.DownloadIntents

/**
 * Turns the download service's progress broadcasts for downloads of [downloadType] into
 * [DownloadListener] calls (the mushaf page images). A broadcast of another type, or one that
 * arrives with no listener set, is ignored.
 */
class DownloadReceiver(private val context: Context, private val downloadType: Int) : BroadcastReceiver() {

    private var listener: DownloadListener? = null

    interface DownloadListener {
        fun onDownloadSuccess()
        /** [progressType] is the percentage, or -1 while the total is unknown. */
        fun onDownloadProgress(progressType: Int, downloadedBytes: Long, totalBytes: Long)
        fun onDownloadFailed(errorReason: Int)
        fun onDownloadError(errorCode: Int)
        fun onProcessingProgress(progress: Int, processedFiles: Int, totalFiles: Int)
    }

    fun setListener(listener: DownloadListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val listener = listener ?: return
        intent ?: return
        if (intent.getIntExtra(DownloadIntents.EXTRA_DOWNLOAD_TYPE, downloadType) != downloadType) {
            return
        }
        val errorCode = intent.getIntExtra(DownloadIntents.PROGRESS_ERROR_CODE, 0)
        when (intent.getStringExtra(DownloadIntents.PROGRESS_STATE)) {
            DownloadIntents.STATE_PENDING -> listener.onDownloadProgress(-1, 0L, 0L)
            DownloadIntents.STATE_DOWNLOADING -> listener.onDownloadProgress(
                intent.getIntExtra(DownloadIntents.PROGRESS, -1),
                intent.getLongExtra(DownloadIntents.PROGRESS_DOWNLOADED_SIZE, 0L),
                intent.getLongExtra(DownloadIntents.PROGRESS_TOTAL_SIZE, 0L)
            )
            DownloadIntents.STATE_SUCCESS -> listener.onDownloadSuccess()
            DownloadIntents.STATE_ERROR -> listener.onDownloadFailed(errorCode)
            DownloadIntents.STATE_ERROR_WILL_RETRY -> listener.onDownloadError(errorCode)
        }
    }
}
