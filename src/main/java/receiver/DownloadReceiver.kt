package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import service.DownloadIntents

/**
 * Turns the download service's progress broadcasts (registered by the caller on its progress
 * action) into [Callback] calls, for the downloads of [downloadType] only. A broadcast for another
 * type, or one that arrives with no callback set, is ignored.
 */
class DownloadReceiver(private val context: Context, private val downloadType: Int) : BroadcastReceiver() {

    private var callback: Callback? = null

    interface Callback {
        fun onDownloadPending(status: Int)
        fun onProgress(progress: Int, bytesDone: Long, bytesTotal: Long)
        fun onDownloadFinished(status: Int)
        fun onRetry(code: Int, attempt: Int, maxAttempts: Int)
        fun handleDownloadSuccess()
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val listener = callback ?: return
        intent ?: return
        if (intent.getIntExtra(DownloadIntents.EXTRA_DOWNLOAD_TYPE, downloadType) != downloadType) {
            return
        }
        val errorCode = intent.getIntExtra(DownloadIntents.PROGRESS_ERROR_CODE, 0)
        when (intent.getStringExtra(DownloadIntents.PROGRESS_STATE)) {
            DownloadIntents.STATE_PENDING -> listener.onDownloadPending(errorCode)
            DownloadIntents.STATE_DOWNLOADING -> listener.onProgress(
                intent.getIntExtra(DownloadIntents.PROGRESS, 0),
                intent.getLongExtra(DownloadIntents.PROGRESS_DOWNLOADED_SIZE, 0L),
                intent.getLongExtra(DownloadIntents.PROGRESS_TOTAL_SIZE, 0L)
            )
            DownloadIntents.STATE_SUCCESS -> listener.handleDownloadSuccess()
            DownloadIntents.STATE_ERROR -> listener.onDownloadFinished(errorCode)
            DownloadIntents.STATE_ERROR_WILL_RETRY -> listener.onRetry(
                errorCode,
                intent.getIntExtra(DownloadIntents.PROGRESS_ATTEMPT, 0),
                intent.getIntExtra(DownloadIntents.PROGRESS_MAX_ATTEMPTS, 0)
            )
        }
    }
}
