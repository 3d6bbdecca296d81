/*
 * Holds a recommendation card's views and fills them from a CardViewModel: image through Glide,
 * title, author and a video badge. bind installs a click handler that reads the listener and
 * position fields only when tapped, so setListener and setPosition take effect whether they run
 * before or after bind.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sylalor.android.R
import org.jetbrains.anko.attempt

class RecommendationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Stays 0 until setPosition is called.
     */
    private var position: Int = 0
    private val imageView = itemView.findViewById<View>(R.id.imageView) as ImageView
    private val titleView = itemView.findViewById<View>(com.appsflyer.R.id.title) as TextView
    private val authorView = itemView.findViewById<View>(R.id.author) as TextView
    private val videoIcon = itemView.findViewById<ImageView>(R.id.ivVideo)

    private var listener: CardClickListener? = null

    fun bind(model: CardViewModel) {
        // attempt catches any exception thrown while starting the Glide load, so a failed request
        // still leaves the row bound; firstOrNull passes null when there are no images rather than
        // throwing.
        imageView.attempt {
            Glide.with(this)
                    .asBitmap()
                    .load(model.images.firstOrNull())
                    .apply(ImageLoader.greyRequestOptions())
                    .apply(RequestOptions().placeholder(R.drawable.ic_umma_grey).error(R.drawable.ic_umma_grey))
                    .into(this)
        }
        titleView.text = model.title
        authorView.text = model.authorName
        itemView.setOnClickListener {
            val data: CardItemData = model.data
            listener?.onItemClick(data, position)
        }
        // Both branches set visibility so a reused holder doesn't keep a previous card's badge.
        if (model.isVideo) {
            videoIcon.visibility = View.VISIBLE
        } else {
            videoIcon.visibility = View.GONE
        }
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setListener(listener: CardClickListener?) {
        this.listener = listener
    }

}
