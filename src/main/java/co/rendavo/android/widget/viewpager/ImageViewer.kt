package co.rendavo.android.widget.viewpager

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * Full-screen viewer for a list of image urls, paged sideways, opened at startPosition; with the
 * indicator on it shows "position/count" at the bottom. A tap on an image closes it.
 * Written from its caller (the web pages' image preview): the class exists nowhere else.
 */
class ImageViewer private constructor(
    private val activity: Activity,
    private val imageUrls: List<String>,
    private val startPosition: Int,
    private val showIndicator: Boolean,
    val sourceView: View?
) {

    fun show() {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity)
        val pager = ViewPager2(activity)
        val indicator = TextView(activity).apply {
            setTextColor(Color.WHITE)
            visibility = if (showIndicator && imageUrls.size > 1) View.VISIBLE else View.GONE
        }
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { dialog.dismiss() }
                }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(imageUrls[position]).into(holder.itemView as ImageView)
            }

            override fun getItemCount(): Int = imageUrls.size
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.text = "${position + 1}/${imageUrls.size}"
            }
        })
        pager.setCurrentItem(startPosition.coerceIn(0, maxOf(imageUrls.size - 1, 0)), false)
        root.addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(indicator, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        dialog.setContentView(root)
        dialog.show()
    }

    class Builder {
        private var activity: Activity? = null
        private var imageUrls: List<String> = emptyList()
        private var startPosition = 0
        private var showIndicator = false
        private var sourceView: View? = null

        fun setActivity(activity: Activity?) = apply { this.activity = activity }

        fun setImageUrls(imageUrls: List<String>) = apply { this.imageUrls = imageUrls }

        fun setStartPosition(startPosition: Int) = apply { this.startPosition = startPosition }

        fun setShowIndicator(showIndicator: Boolean) = apply { this.showIndicator = showIndicator }

        /** The view the images are opened from; null when there is none. */
        fun setSourceView(sourceView: View?) = apply { this.sourceView = sourceView }

        /** Throws when no activity was given. */
        fun build() = ImageViewer(activity!!, imageUrls, startPosition, showIndicator, sourceView)
    }
}
