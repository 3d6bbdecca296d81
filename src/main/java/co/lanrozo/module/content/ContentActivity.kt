/*
 * Hosts the home content screen by setting its layout, making the status bar transparent and
 * attaching one HomeContentFragment. onActivityResult chains two screens: a picker result carrying
 * a video item opens the upload screen, and a set result code from upload reopens the picker, so
 * the user can loop between them.
 */
package co.lanrozo.module.content

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.video.VideoUploadActivity
import co.rendavo.android.module.web.editor.InslikeCropPickerPresenter
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.content.fragment.HomeContentFragment
import co.lanrozo.module.upload.UploadManager
import com.inslike.ImagePickAndCropActivity
import com.inslike.bean.ImageItem
import com.sylalor.android.R

class ContentActivity : BaseAnalyticsActivity() {

    override fun getPath(): String = FA.SCREEN.ContentTabHome.value

    private var contentFragment: HomeContentFragment? = null

   lateinit var uploadManager: UploadManager

    // The layout is set directly in onCreate
    override fun layoutResourceID(savedInstanceState: Bundle?) = -1

    /**
     * 系统窗口相关设置
     */
    private fun setTransparentStatusBar() {
        // Content is laid out beneath the status bar, which the next line makes see-through.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the picker launch below; a result with no data or no video extra is ignored.
        if (requestCode == 1433) {
            data?.let {
                if (it.hasExtra("intent_key_video_item")) {
                    val imageItemEntity = it.getSerializableExtra("intent_key_video_item") as ImageItem
                    // The cover is cast to non-null String, so it must be present alongside the
                    // video item.
                    val videoCoverImgUrl = it.getSerializableExtra("intent_key_video_cover") as String
                    var titleTopic = it.getStringExtra("titleTopic")
                    var text = it.getStringExtra("text")

                    startActivityForResult(VideoUploadActivity.createIntent(this@ContentActivity, imageItemEntity, videoCoverImgUrl, null,null,null,titleTopic,text), 1087)
                }
            }
        }


        // Runs separately from the block above; result 1089 from the upload screen reopens the
        // picker under 1433, whose result then flows back into that block.
        if (requestCode == 1087 && resultCode == 1089) {
            val intent = Intent(this, ImagePickAndCropActivity::class.java)
            intent.putExtra("ICropPickerBindPresenter", InslikeCropPickerPresenter(1, 0, true))
            startActivityForResult(intent, 1433)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_content)
        setTransparentStatusBar()

        // A recreated activity gets its fragment restored, so the tag lookup prevents adding a
        // second copy.
        contentFragment = supportFragmentManager.findFragmentByTag("ContentFragment") as? HomeContentFragment
        if (contentFragment == null) {
            contentFragment = HomeContentFragment().also {
                it.arguments = bundleOf("tab_channel" to intent.getStringExtra("tab_channel"))
                // commitAllowingStateLoss lets the add go through even after state has been saved.
                supportFragmentManager.beginTransaction().add(R.id.main_content, it, "ContentFragment").commitAllowingStateLoss()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    companion object {
    }

}
