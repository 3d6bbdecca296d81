package co.lanrozo.module.homepage.video.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.VideoDetailBinding5
import co.lanrozo.module.homepage.video.ui.viewmodel.VideoDetailVideModel
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel
import co.rendavo.android.analytics.FA
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ToastUtils2
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import com.sylalor.android.R

/**
 * The video post screen (ActivityNavigator.openVideoDetail, the video upload's success
 * notification, search results): a base screen injected by VideoDetailActivityInjector (view model
 * factory and native info only). Written from its callers: it holds the card the caller passed
 * ("key_post_content"), shows its title in the data-bound layout (activity_video_detail) and loads
 * it into the top player (VideoPlayContainer). The recommended list, author row and comments are
 * not wired yet.
 * saveVideo (PostDetailMoreDialog's "save" on a vlog) downloads the post's video into the gallery
 * through the view model, the progress shown in VideoDownloadDialog.
 */
class VideoDetailActivity : BaseActivity() {

    /** The card passed as "key_post_content"; null when only "key_card_id" was given. */
    var cardItem: CardItemData? = null
        private set

    internal val viewModel: VideoDetailVideModel by lazy {
        // The download dialog reads the same instance (activity-scoped, same factory).
        vmProvider.get(VideoDetailVideModel::class.java)
    }

    private val operationActionViewModel: OperationActionViewModel by lazy {
        vmProvider.get(OperationActionViewModel::class.java)
    }

    override fun getPath(): String = FA.SCREEN.VideoDetail.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = NO_LAYOUT

    /** The screen's data binding (activity_video_detail); set in initView. */
    internal lateinit var databinding: VideoDetailBinding5

    override fun initView(savedInstanceState: Bundle?) {
        // The content view is set here through data binding, while layoutResourceID returns NO_LAYOUT.
        databinding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail)
        databinding.lifecycleOwner = this
        databinding.viewModel = viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        cardItem = intent.getSerializableExtra("key_post_content") as? CardItemData
        cardItem?.title?.let {
            title = it
            // the binding's subtitleText is tvTitle (titleText is tvDescription)
            databinding.subtitleText.text = it
        }
        initTopPlayer()
    }

    /** The top player plays the card; at its end the list's play position goes back to the first item. */
    private fun initTopPlayer() {
        databinding.playerContainer.playEndCallbackListener = VideoDetailActivityInitTopPlayerClosure1x1(this)
        databinding.playerContainer.loadCard(cardItem)
    }

    /** Likes or unlikes a video of the page, keeping the card's like state and count in step. */
    fun onLickListener(itemData: CardItemData, callback: (Boolean, Int) -> Unit) {
        operationActionViewModel.toggleLikeStatus(
            itemData, itemData.metadata?.liked ?: false, VideoDetailActivityOnLickListenerClosure(itemData, callback)::invoke
        )
    }

    /** Adds a video of the page to the favorites or takes it out, keeping the card's flag in step. */
    fun onFavoriteClickListener(itemData: CardItemData, callback: (Boolean) -> Unit) {
        operationActionViewModel.toggleFavStatus(
            itemData, itemData.metadata?.isStored ?: false, VideoDetailActivityOnFavoriteClickListenerClosure(itemData, callback)::invoke
        )
    }

    /** Shows the download's progress in the dialog; closes it on failure or once saved. */
    private val downloadProgressObserver = Observer<Int> { progress ->
        when (progress) {
            VideoDetailVideModel.DOWNLOAD_STATE.FAILED.state -> {
                ToastUtils2.show(getString(R.string.download_failed))
                VideoDownloadDialog.dismiss()
            }
            VideoDetailVideModel.DOWNLOAD_STATE.COMPLETE.state -> {
                ToastUtils2.show(getString(R.string.saved))
                VideoDownloadDialog.dismiss()
            }
            // the dialog's views exist only once it is shown
            else -> VideoDownloadDialog.getInstance()?.takeIf { it.view != null }?.updateProgress(progress)
        }
    }

    /**
     * Saves the video of post [postId] to the gallery: asks for storage, then shows the progress
     * dialog while the view model waits for the watermarked copy and downloads it.
     */
    fun saveVideo(postId: String) {
        startVideoDownload(postId)
    }

    private fun startVideoDownload(postId: String) {
        disposable.add(PermissionHelper.requestStorage(this, true).subscribe({
            if (it.isAccepted) {
                // the view model is made at the first save; observing again with the same observer is a no-op
                viewModel.videoDownloadProgress.observe(this, downloadProgressObserver)
                VideoDownloadDialog.show(supportFragmentManager)
                viewModel.getDownloadVideoInfo(postId)
            }
        }, VideoDetailActivityStartVideoDownloadDisposeClosure2))
    }
}
