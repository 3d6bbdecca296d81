/*
 * Shows a full-screen preview of one video, passed in the intent as a serializable ImageItem under
 * "video_item" and played by VideoPlayerHelper inside frameBody. The icon closes the screen with
 * no result set, and the label closes it with result code 1089.
 */
package co.rendavo.android.module.video

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import co.rendavo.android.base.BaseActivity2

import com.inslike.bean.ImageItem
import com.sylalor.android.R

import player.VideoPlayerHelper

import app.databinding.PageItemBinding

class VideoPreviewActivity : BaseActivity2() {

    private lateinit var dataBinding: PageItemBinding
    private val videoPlayer = VideoPlayerHelper()
    private lateinit var videoItem: ImageItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview)

        // The cast throws if the extra is missing or isn't an ImageItem.
        videoItem = intent.getSerializableExtra("video_item") as ImageItem
        videoPlayer.setup(dataBinding.frameBody, videoItem, null)

        dataBinding.ivIcon.setOnClickListener { closeActivity() }
        dataBinding.tvLabel.setOnClickListener { confirmAndClose() }
    }

    private fun closeActivity() {
        finish()
    }

    private fun confirmAndClose() {
        // The result must be set before finish() for the caller to receive it.
        setResult(1089)
        finish()
    }
}
