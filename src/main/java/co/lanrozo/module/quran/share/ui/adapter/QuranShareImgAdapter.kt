/*
 * Shows share images as square thumbnails, each a quarter of the screen width, with a download
 * marker on images not yet downloaded. replaceData and appendData change the list without
 * notifying the RecyclerView, so callers refresh it themselves. A tap on an image other than the
 * current selectedImg records it. It then reports through ImgItemClickListener, and also through
 * ImgDownloadListener when the image is not downloaded, and logs an analytics event.
 */
package co.lanrozo.module.quran.share.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.network.model.response.QuranShareImgBean
import co.rendavo.android.util.ResourceUtils
import com.bumptech.glide.Glide
import com.sylalor.android.R

class QuranShareImgAdapter : RecyclerView.Adapter<QuranShareImgAdapter.ShareImgViewHolder>() {

    private var shareImgClickListener: ImgItemClickListener? = null
    private var downloadClickListener: ImgDownloadListener? = null
    /**
     * Compared with ==, so QuranShareImgBean's equality decides whether a tap counts as the same
     * image.
     */
    private var selectedImg: QuranShareImgBean? = null
    private val images: MutableList<QuranShareImgBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareImgViewHolder {
        // Inflated without a parent, so the size is set explicitly below.
        val view = View.inflate(parent.context, R.layout.item_quran_share_img_detail, null)
        // For example, a 1080 px wide screen gives 270x270 cells.
        val itemWidth = ResourceUtils.getSystemScreenWidth() / 4
        val itemHeight = ResourceUtils.getSystemScreenWidth() / 4
        view.layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight)

        return ShareImgViewHolder(view)
    }

    /**
     * A null list leaves the adapter empty.
     */
    fun replaceData(list: List<QuranShareImgBean>?) {
        images.clear()
        if (list != null) {
            images.addAll(list)
        }
    }

    fun appendData(list: List<QuranShareImgBean>?) {
        if (list != null) {
            images.addAll(list)
        }
    }

    /**
     * After this, the next tap on any image fires the callbacks again, including a tap on the
     * previously selected one.
     */
    fun clearSelection() {
        // 清除选中状态
        selectedImg = null
    }

    /**
     * Returns the adapter's own backing list, so it reflects later replace and append calls.
     */
    fun getImages(): List<QuranShareImgBean> {
        return images
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ShareImgViewHolder, position: Int) {
        val data = images[position]
        holder.bind(data)
    }

    fun setOnDownloadClickListener(onDownloadClickListener: ImgDownloadListener) {
        this.downloadClickListener = onDownloadClickListener
    }

    fun setOnShareImgClickListener(onShareImgClickListener: ImgItemClickListener) {
        this.shareImgClickListener = onShareImgClickListener
    }

    interface ImgItemClickListener {
        fun onDownloadImg(data: QuranShareImgBean)
        fun onShareImg(data: QuranShareImgBean)
        fun onSelectionChanged(data: QuranShareImgBean)
    }

    interface ImgDownloadListener {
        fun onDownload(data: QuranShareImgBean)
    }

    inner class ShareImgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val contentView = itemView.findViewById<ImageView>(R.id.ivContent)
        private val downloadIconView = itemView.findViewById<ImageView>(R.id.ivDownload)
        private lateinit var data: QuranShareImgBean

        fun bind(data: QuranShareImgBean) {
            this.data = data
            Glide.with(contentView).load(data.thumbnail).into(contentView)
            // Rebound on every bind so the click acts on this holder's current data.
            itemView.setOnClickListener{onClick(this,it)}

            if (data.isDownloaded()) {
                downloadIconView.visibility = View.GONE
            } else {
                downloadIconView.visibility = View.VISIBLE
            }
        }

        private fun onClick(holder: ShareImgViewHolder, it: View) {
            holder.onItemClick()
        }

        fun onItemClick() {
            // A tap on the current selection is ignored entirely, with no callbacks and no
            // analytics.
            if (selectedImg == data) {
                return
            }
            // 选中项发生更改，触发对应的回调
            selectedImg = data
            // Selection change is reported before the share or download callback.
            shareImgClickListener?.onSelectionChanged(data)
            if (data.isDownloaded()) {
                shareImgClickListener?.onShareImg(data)
            } else {
                // When the image is not downloaded, both listeners are notified.
                shareImgClickListener?.onDownloadImg(data)
                downloadClickListener?.onDownload(data)
            }
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_chooseimage)
        }
    }
}
