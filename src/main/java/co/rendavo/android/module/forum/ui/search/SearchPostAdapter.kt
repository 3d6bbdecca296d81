/*
 * Shows forum post search results as RecyclerView rows. onCreateViewHolder inflates the result
 * layout and wraps it in a SearchPostViewHolder, and onBindViewHolder passes the item at that
 * position from the inherited dataList to the holder's bind. Each holder keeps the last item and
 * position it was bound with, so a row tap can report them to the adapter-wide listener, which may
 * be null. A row shows the card's first image, the title and description rendered from HTML, and,
 * for video cards, a play icon with a formatted duration.
 */
package co.rendavo.android.module.forum.ui.search

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.base.BaseCommentAdapter
import co.rendavo.android.util.StringUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.sylalor.android.R

class SearchPostAdapter :
        BaseCommentAdapter<SearchPostViewModule>() {

    /**
     * Shared by every holder of this adapter and read at click time, so it can be set before or
     * after rows are bound.
     */
    var listener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        run {
            // Only SearchPostViewHolder rows get bound; a holder of any other type is left
            // untouched.
            if (holder is SearchPostViewHolder) {
                holder.bind(dataList[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_post_result, parent, false)
        return SearchPostViewHolder(view)
    }

    inner class SearchPostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // viewModule and position are read when the row is tapped, not when the holder is
            // created, so the tap reports whatever bind stored most recently.
            itemView.setOnClickListener { listener?.onItemClick(viewModule, position) }
        }

        private var position = 0
        lateinit var viewModule: SearchPostViewModule

        fun bind(viewModule: SearchPostViewModule, position: Int) {
            this.viewModule = viewModule
            this.position = position
            // A null card, null images or an empty list all fall back to an empty string instead
            // of indexing element 0.
            val url = if (viewModule.card?.images?.isNotEmpty() == true) viewModule.card?.images?.get(0) else ""
            val image = itemView.findViewById<ImageView>(com.appsflyer.R.id.image)
            Glide.with(image).asDrawable().apply(RequestOptions.bitmapTransform(CenterCrop())).load(url).into(image)
            itemView.findViewById<TextView>(R.id.tvTitle).text = Html.fromHtml(viewModule.showTitle)
            itemView.findViewById<TextView>(R.id.tvDesc).text = Html.fromHtml(viewModule.showDesc)
            // Both branches set the play icon and duration because holders are recycled; a row
            // reused after a video would otherwise keep showing them.
            if (viewModule.card?.isVideo == true) {
                itemView.findViewById<View>(R.id.playIcon).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.duration).visibility = View.VISIBLE
                // When the card has no YouTube duration, let yields null and the duration text is
                // cleared.
                itemView.findViewById<TextView>(R.id.duration).text = viewModule.card!!.data.youtubeInfo?.contentDetails?.duration?.let {
                    StringUtils.formatDuration(
                            it
                    )
                }
            } else {
                itemView.findViewById<View>(R.id.playIcon).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.duration).visibility = View.GONE
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(viewModule: SearchPostViewModule, position: Int)
    }
}
