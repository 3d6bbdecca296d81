/*
 * Binds a CardViewModel into a large single-image card showing a title, a play icon and duration
 * for videos, the author name, a like count and the first image. bind casts the model to
 * CardViewModel, so any other model type throws. The image is passed, with the model's aspect
 * ratio, to the inherited loadImage. The like count goes through the inherited setLikesCount. A
 * tap on the row goes through dispatchClick to the listener's onCardClick with the bound position.
 */
package co.rendavo.android.module.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.module.home.data.HomeModel
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.AspectRatioImageView
import com.sylalor.android.R
import kotlin.LazyThreadSafetyMode

class SingleImageLargeCardViewHolder(
    parent: ViewGroup,
    private val listener: HomeItemActionListener
) : BaseCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_simple_single_image_large, parent, false)) {
    private val title by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(com.appsflyer.R.id.title) }
    private val playIcon by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.playIcon) }
    private val duration by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.duration) }
    private val authorName by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.authorName) }
    private val likesCount by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.likesCount) }
    private val imageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AspectRatioImageView>(R.id.imageView) }

    override fun bind(model: HomeModel, position: Int) {
        model as CardViewModel
        title.text = model.title

        // The title's text comes from model.title, but its visibility is decided by desHeader. A
        // model with the title "X" and an empty desHeader therefore hides the title.
        if (model.desHeader.isNullOrEmpty()) {
            title.visibility = View.GONE
        } else {
            title.visibility = View.VISIBLE
        }

        if (model.isVideo) {
            playIcon.visibility = View.VISIBLE
            duration.visibility = View.VISIBLE
            // If youtubeInfo, contentDetails or duration is null, the chain yields null and the
            // duration view shows no text, although it stays visible.
            duration.text = model.data.youtubeInfo?.contentDetails?.duration?.let { StringUtils.formatDuration(it) }
        } else {
            playIcon.visibility = View.GONE
            duration.visibility = View.GONE
        }

        authorName.text = model.authorName

        // If getDrawable returns null, setLikesCount is skipped and the likes view keeps whatever
        // a previous binding set.
        val likeDrawable = ContextCompat.getDrawable(likesCount.context, R.drawable.ic_like)
        likeDrawable?.let {
            setLikesCount(likesCount, model.likeCount, likeDrawable, model.isLiked)
        }

        model.imageAspectRatio.also {
            // Only the first image is used, and an empty list passes null to loadImage.
            loadImage(imageView, it, model, model.images.getOrNull(0))
        }

        // The listener is replaced on each bind so that the lambda refers to the current model and
        // position, not to a recycled one.
        itemView.setOnClickListener {
            dispatchClick(model, position, it)
        }
    }

    private fun dispatchClick(model: HomeModel, position: Int, v: View) {
        model as CardViewModel
        listener.onCardClick(model, position)
    }
}
