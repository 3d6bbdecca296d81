/*
 * Lists font choices as rows, each showing an icon, a name image loaded with Glide and a download
 * marker. updateData replaces the whole list. A tap calls the click listener for a downloaded font
 * or the download listener otherwise. It then moves the white highlight to the tapped row and
 * rebinds both the old and the new row so their tints change. An analytics event is logged only
 * when the tapped row differs from the last one recorded. Both position fields start at -1,
 * meaning nothing has been chosen yet.
 */
package co.lanrozo.module.quran.share.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.network.model.response.QuranShareFontResult
import co.rendavo.android.util.ResourceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sylalor.android.R

class QuranFontAdapter : RecyclerView.Adapter<QuranFontAdapter.FontViewHolder>() {

    private val fontList: MutableList<QuranShareFontResult> = mutableListOf()
    private var itemClickListener: FontItemClickListener? = null
    private var downloadListener: FontDownloadListener? = null
    /**
     * Drives the white or gray tint in bind, and is changed only by updateSelection.
     */
    private var selectedPosition = -1
    /**
     * Separate from selectedPosition, it only stops the analytics event from firing again when the
     * same row is tapped repeatedly.
     */
    private var checkedPosition = -1

    /**
     * Pixel height used both for each row and as the target height when scaling the name image.
     */
    private val itemHeight = ResourceUtils.dpToPx(24.0f)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        // The view is inflated with no parent, so the root's XML layout params are not applied,
        // which is why they are set on the next line.
        val view = View.inflate(parent.context, R.layout.layou_quran_share_font, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
        return FontViewHolder(view)
    }

    fun updateData(datas: List<QuranShareFontResult>) {
        fontList.clear()
        fontList.addAll(datas)
        // selectedPosition is not reset here, so the highlight stays on the same index after new
        // data arrives.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return fontList.size
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val data = fontList[position]
        holder.bind(position, data)
    }

    fun setOnFontItemClickListener(onFontItemClickListener: FontItemClickListener) {
        this.itemClickListener = onFontItemClickListener
    }

    fun setOnFontItemDownloadListener(onFontItemDownloadListener: FontDownloadListener) {
        this.downloadListener = onFontItemDownloadListener
    }

    interface FontItemClickListener {
        fun onFontItemClick(data: QuranShareFontResult)
    }

    interface FontDownloadListener {
        fun onFontDownload(data: QuranShareFontResult)
    }

    inner class FontViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val fontIconView = itemView.findViewById<ImageView>(R.id.ivFont)
        private val fontNameView = itemView.findViewById<ImageView>(R.id.ivName)
        private val downloadIconView = itemView.findViewById<ImageView>(R.id.ivDownload)
        private var position: Int = 0
        private lateinit var data: QuranShareFontResult
        private var nameTarget: CustomTarget<Drawable>? = null

        @SuppressLint("CheckResult")
        fun bind(position: Int, data: QuranShareFontResult) {
            this.data = data
            this.position = position
            // Clears the previous load for this recycled holder so a late result cannot land in a
            // row now showing another font.
            Glide.with(fontNameView).clear(nameTarget)
            nameTarget = Glide.with(fontNameView).load(data.nameImgUrl).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val intrinsicWidth = resource.intrinsicWidth
                    val intrinsicHeight = resource.intrinsicHeight
                    val layoutParams = fontNameView.layoutParams
                    // This keeps the image's aspect ratio at the row height. For example, a 300x60
                    // image with itemHeight 72 gets a width of 72*300/60 = 360.
                    layoutParams.width = itemHeight * intrinsicWidth / intrinsicHeight
                    layoutParams.height = itemHeight
                    fontNameView.setImageDrawable(resource)
                }

                override fun onLoadCleared(drawable: Drawable?) {
                }
            })
            // The listener is set again on every bind, and the click reads the holder's position
            // and data fields, which bind has just updated.
            itemView.setOnClickListener{onItemClick(this,this@QuranFontAdapter,it)}

            if (data.isDownloaded()) {
                downloadIconView.visibility = View.GONE
            } else {
                downloadIconView.visibility = View.VISIBLE
            }
            if (position == selectedPosition) {
                fontIconView.setColorFilter(Color.WHITE)
                fontNameView.setColorFilter(Color.WHITE)
            } else {
                fontIconView.setColorFilter(Color.GRAY)
                fontNameView.setColorFilter(Color.GRAY)
            }
        }

        private fun onItemClick(holder: FontViewHolder, adapter: QuranFontAdapter, it: View) {
            holder.handleSelect()
            // Repeated taps on the same row still dispatch through handleSelect but log only once.
            if (adapter.checkedPosition != holder.position) {
                adapter.checkedPosition = holder.position
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_choosetext)
            }
        }

        /**
         * This dispatches on every tap, including taps on the row that is already selected, then
         * updates the highlight.
         */
        fun handleSelect() {
            if (data.isDownloaded()) {
                dispatchItemClick(data)
            } else {
                dispatchDownload(data)
            }
            updateSelection()
        }

        fun updateSelection() {
            // For a first choice only the new row is refreshed, and a tap on the current row
            // refreshes nothing.
            if (selectedPosition == -1) {
                selectedPosition = position
                notifyItemChanged(selectedPosition)
            } else if (selectedPosition != position) {
                // For example, with row 2 selected and row 5 tapped, selectedPosition becomes 5
                // and rows 5 and 2 are rebound, so 5 turns white and 2 turns gray.
                val temp = selectedPosition
                selectedPosition = position
                notifyItemChanged(selectedPosition)
                notifyItemChanged(temp)
            }
        }

        fun dispatchDownload(data: QuranShareFontResult) {
            downloadListener?.onFontDownload(data)
        }

        fun dispatchItemClick(data: QuranShareFontResult) {
            itemClickListener?.onFontItemClick(data)
        }
    }
}
