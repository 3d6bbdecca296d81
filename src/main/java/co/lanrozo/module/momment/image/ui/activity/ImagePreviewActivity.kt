/*
 * Full-screen pager that previews a list of images and lets the user delete them. initData copies
 * the image_list extra into imageList and builds the ViewPager2 over that copy. initViewPager uses
 * binding, so initView must have run first. Deletions change only the copy and set modified. On
 * back or close, sendResult returns the remaining list with code 102, but only if something was
 * deleted.
 */
package co.lanrozo.module.momment.image.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ImagePreviewBinding
import app.gallery.ImagePreviewAdapter
import co.lanrozo.base.BaseAnalyticsActivity
import com.inslike.bean.ImageItem

class ImagePreviewActivity : BaseAnalyticsActivity() {

    companion object {
        private const val RESULT_DELETE = 102
    }

    override fun getPath(): String = "ImagePreviewActivity"

    private lateinit var binding: ImagePreviewBinding
    lateinit var adapter: ImagePreviewAdapter

    var position = 0
    private var modified = false

    val imageList: ArrayList<ImageItem> = ArrayList()


    /**
     * The content view comes from ImagePreviewBinding in initView, not from a layout ID.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initData(savedInstanceState: Bundle?) {
        val list = intent.getSerializableExtra("image_list") as List<ImageItem>
        position = intent.getIntExtra("image_position", 0)

        // An empty list leaves the pager without an adapter.
        if (list.isEmpty()) {
            return
        }
        imageList.addAll(list)
        initViewPager()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(this::onCloseClick)
        binding.tvDelete.setOnClickListener(this::onDeleteClick)
    }

    override fun registerObserver() {
    }

    fun initViewPager() {
        adapter = ImagePreviewAdapter(imageList)
        binding.vpPreview.adapter = adapter
        binding.vpPreview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps position on the visible page so a delete removes the image being shown. The
            // title counts from one: page 0 of 3 reads 1/3.
            override fun onPageSelected(position: Int) {
                this@ImagePreviewActivity.position = position
                if (imageList.size >= 1) {
                    this@ImagePreviewActivity.binding.tvTitle.text = "${position + 1}/${imageList.size}"
                }
            }
        })
        binding.vpPreview.setCurrentItem(position, false)
        binding.vpPreview.setCurrentItem(position)
    }

    override fun onBackPressed() {
        sendResult()
        super.onBackPressed()
    }

    private fun onCloseClick(v: View) {
        sendResult()
        finish()
    }

    private fun onDeleteClick(v: View) {
        modified = true
        // Relies on position having been updated by onPageSelected.
        imageList.removeAt(position)
        adapter.notifyDataSetChanged()
        // Deleting the last image sends the empty list through onBackPressed's sendResult, then
        // closes the screen.
        if (imageList.size <= 0) {
            onBackPressed()
            finish()
            return
        }
        binding.tvTitle.text = "${binding.vpPreview.currentItem + 1}/${imageList.size}"
    }

    fun sendResult () {
        // With no deletion no result is set, so the caller gets the default RESULT_CANCELED.
        if (modified) {
            val intent = Intent()
                .apply {
                    putExtra("image_list", imageList)
                }
            this.setResult(RESULT_DELETE, intent)
        }
    }

}
