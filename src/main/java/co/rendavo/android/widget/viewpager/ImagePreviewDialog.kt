package co.rendavo.android.widget.viewpager

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylalor.android.R

/**
 * Full-screen preview of images picked for a post (the editor's "web/images-preview"): one image a
 * page from index, an optional "n/total" indicator and an optional delete button. Deleting asks
 * first; the answer goes to the result listener (true: delete the shown image). Built with
 * [Builder].
 */
class ImagePreviewDialog private constructor(context: Context) :
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    /** Told whether the user confirmed deleting the shown image. */
    fun interface OnResultListener {
        fun onResult(deleteConfirmed: Boolean)
    }

    private fun setUp(images: List<String>, index: Int, showDelete: Boolean, showIndicator: Boolean, listener: OnResultListener?) {
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.BLACK)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(list)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { dismiss() }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val image = holder.itemView as ImageView
                Glide.with(image).load(images[position]).into(image)
            }

            override fun getItemCount(): Int = images.size
        }
        root.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (showIndicator && images.isNotEmpty()) {
            val indicator = TextView(context)
            indicator.setTextColor(Color.WHITE)
            indicator.text = "${index + 1}/${images.size}"
            root.addView(indicator, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) indicator.text = "${position + 1}/${images.size}"
                }
            })
        }
        if (showDelete) {
            val delete = TextView(context)
            delete.setTextColor(Color.WHITE)
            delete.setText(R.string.delete)
            delete.setOnClickListener {
                AlertDialog.Builder(context)
                    .setMessage(R.string.delete)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        listener?.onResult(true)
                        dismiss()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> listener?.onResult(false) }
                    .show()
            }
            root.addView(delete, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
        setContentView(root)
        if (index in images.indices) list.scrollToPosition(index)
    }

    class Builder {
        private var context: Context? = null
        private var index = 0
        private var images: List<String> = emptyList()
        private var showDelete = false
        private var showSave = false
        private var showIndicator = false
        private var cancelable = true
        private var listener: OnResultListener? = null

        fun setContext(context: Context?) = apply { this.context = context }
        fun setIndex(index: Int) = apply { this.index = index }
        fun setImages(images: List<String>?) = apply { this.images = images ?: emptyList() }
        fun setShowDelete(show: Boolean) = apply { this.showDelete = show }
        /** Saving to the gallery is not offered by this preview; the flag is kept for the callers. */
        fun setShowSave(show: Boolean) = apply { this.showSave = show }
        fun setShowIndicator(show: Boolean) = apply { this.showIndicator = show }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setOnResultListener(listener: OnResultListener?) = apply { this.listener = listener }

        fun build(): ImagePreviewDialog {
            val dialog = ImagePreviewDialog(requireNotNull(context) { "ImagePreviewDialog needs a context" })
            dialog.setCancelable(cancelable)
            dialog.setUp(images, index, showDelete, showIndicator, listener)
            return dialog
        }
    }
}
