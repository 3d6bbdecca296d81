/*
 * Listener for a video download started by VideoDetailVideModel. It maps byte progress into
 * videoDownloadProgress and sets DOWNLOADED on completion before handing videoDownloadJob to
 * startCopyToGallery. On error it sets FAILED. Each progress tick first checks
 * VideoDetailVideModel.jobIsActive and cancels the transfer once it is false.
 */
package co.lanrozo.module.homepage.video.ui.viewmodel

import androidx.lifecycle.viewModelScope
import co.rendavo.android.network.download.DownloadListener
import co.rendavo.android.network.download.DownloadManager
import co.rendavo.android.network.download.DownloadTaskInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoDetailVideModelDownloadTransformedVideoClosure2 internal constructor(private val viewModel: VideoDetailVideModel) : DownloadListener() {
    override fun onStart() {

    }

    override fun onComplete() {
        viewModel.videoDownloadProgress.value = VideoDetailVideModel.DOWNLOAD_STATE.DOWNLOADED.state
        // The copy runs on the IO dispatcher inside viewModelScope, so it is cancelled along with
        // the view model.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.videoDownloadJob?.let { viewModel.startCopyToGallery(it) }
        }
    }

    override fun onProgress(downloaded: Long, total: Long) {
        // Cancels the transfer on the first progress tick after the job stopped being active
        // (the download dialog closed: cancelDownloadJob / resetProgress).
        if (!VideoDetailVideModel.jobIsActive)
            viewModel.videoDownloadJob?.let { DownloadManager.instance.cancelDownload(it) }
        // Scales the fraction to 0..70 and truncates it, then offsets it by TRANSCODE's state: 50
        // of 200 bytes gives 0.25 * 70 = 17.5, so 17 is added.
        val progress = (downloaded.toFloat() / total * 70).toInt()
        viewModel.videoDownloadProgress.value = VideoDetailVideModel.DOWNLOAD_STATE.TRANSCODE.state + progress
    }

    fun onCancel() {
    }

    override fun onNext(downloadable: DownloadTaskInfo) {
    }

    override fun onError(e: Throwable) {
        viewModel.videoDownloadProgress.value = VideoDetailVideModel.DOWNLOAD_STATE.FAILED.state
    }
}
