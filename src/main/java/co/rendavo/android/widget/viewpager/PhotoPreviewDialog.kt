package co.rendavo.android.widget.viewpager

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.event.listener.ItemEventListener
import com.bumptech.glide.Glide

/**
 * A post's images shown one a page (swiped sideways), from the tapped one (position). A tap closes
 * the preview; a long press hands the image's address to the action listener (the post screens'
 * share actions). Built with [Builder]; fullScreen makes it cover the screen.
 */
class PhotoPreviewDialog private constructor(context: Context, fullScreen: Boolean) :
    Dialog(context, if (fullScreen) android.R.style.Theme_Black_NoTitleBar_Fullscreen else 0) {

    private var images: List<String> = emptyList()
    private var actionListener: ItemEventListener? = null

    private fun setUp(images: List<String>, position: Int, listener: ItemEventListener?) {
        this.images = images
        this.actionListener = listener
        val list = RecyclerView(context)
        list.setBackgroundColor(Color.BLACK)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(list)
        list.adapter = PageAdapter()
        setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (position in images.indices) list.scrollToPosition(position)
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            val url = images[position]
            Glide.with(image).load(url).into(image)
            image.setOnClickListener { dismiss() }
            image.setOnLongClickListener {
                actionListener?.onItemLongClick(url)
                true
            }
        }

        override fun getItemCount(): Int = images.size
    }

    class Builder {
        private var context: Context? = null
        private var fullScreen = false
        private var position = 0
        private var images: List<String> = emptyList()
        private var actionListener: ItemEventListener? = null

        fun setContext(context: Context?) = apply { this.context = context }
        fun setFullScreen(fullScreen: Boolean) = apply { this.fullScreen = fullScreen }
        fun setPosition(position: Int) = apply { this.position = position }
        fun setImages(images: List<String>?) = apply { this.images = images ?: emptyList() }
        fun setActionListener(listener: ItemEventListener?) = apply { this.actionListener = listener }

        fun create(): PhotoPreviewDialog {
            val dialog = PhotoPreviewDialog(requireNotNull(context) { "PhotoPreviewDialog needs a context" }, fullScreen)
            dialog.setUp(images, position, actionListener)
            return dialog
        }
    }
}
