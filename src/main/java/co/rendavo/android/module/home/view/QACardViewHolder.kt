/*
 * Binds a CardViewModel into a question-and-answer card: a title with an optional description,
 * like and answer counts with a dot between them, and at most one image loaded through Glide. bind
 * casts the incoming HomeModel to CardViewModel, so passing any other model type throws
 * ClassCastException. The like count, the answer count and the image request options go through
 * setLikesCount, setAnswersCount and buildRequestOptions, which this class inherits. A click
 * anywhere on the row goes through dispatchClick to the listener's onCardClick with the position
 * given to bind.
 */
package co.rendavo.android.module.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.module.home.data.HomeModel
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.AspectRatioImageView
import com.bumptech.glide.Glide
import com.sylalor.android.R
import app.extensions.dpToPx
import kotlin.LazyThreadSafetyMode

class QACardViewHolder(
    parent: ViewGroup,
    private val listener: HomeItemActionListener
) : BaseCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_qa_card, parent, false)) {
    /**
     * With LazyThreadSafetyMode.NONE each view is looked up once, on first access, without
     * locking, so these fields must only be read from one thread.
     */
    private val imageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AspectRatioImageView>(R.id.imageView) }
    private val title by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(com.appsflyer.R.id.title) }
    private val description by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.description) }
    private val likesCount by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.likesCount) }
    private val dot by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.dot) }
    private val answersCount by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.answersCount) }

    // Three images per row, minus the outer padding and the gaps between them
    private val imageWidth =
        (ResourceUtils.getSystemScreenWidth() - 6.dpToPx() * 2 - 12.dpToPx() * 2) / 3

    override fun bind(model: HomeModel, position: Int) {
        model as CardViewModel

        title.text = model.title
        // With no description the description view is removed and the title may use four lines
        // instead of two.
        if (model.description.isNullOrEmpty()) {
            description.visibility = View.GONE
            title.maxLines = 4
        } else {
            description.visibility = View.VISIBLE
            description.text = model.description
            title.maxLines = 2
        }

        val likeCount = model.data.likeCount
        val answerCount = model.data.answerCount
        // The dot appears only when both counts are positive: 3 likes and 0 answers hides it.
        if (likeCount > 0 && answerCount > 0) {
            dot.visibility = View.VISIBLE
        } else {
            dot.visibility = View.GONE
        }

        // If getDrawable returns null, setLikesCount is skipped and the likes view is left as it
        // was.
        val likeDrawable = ContextCompat.getDrawable(likesCount.context, R.drawable.ic_like)
        likeDrawable?.let {
            setLikesCount(likesCount, likeCount, likeDrawable, model.isLiked)
        }
        setAnswersCount(answersCount, model.answerCount)

        // Only the first image is shown, and an empty list yields null, which hides the image
        // view.
        val image = model.images.getOrNull(0)

        if (image == null) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE

            // The width is set again on every bind so that a recycled view gets the three-per-row
            // width regardless of what it showed before.
            imageView.run {
                val imgLp = layoutParams
                imgLp.width = imageWidth
                layoutParams = imgLp
                setAspectRatio(1.45f)
            }

            val temModel = model

            Glide.with(imageView)
                    .asBitmap()
                    .load(image).apply(buildRequestOptions(temModel))
                    .into(imageView)
        }

        // The listener is replaced on each bind so that the lambda holds the model and position of
        // the current binding.
        itemView.setOnClickListener {
            dispatchClick(model, position, it)
        }

    }

    private fun dispatchClick(model: HomeModel, position: Int, v: View) {
        model as CardViewModel
        listener.onCardClick(model, position)
    }

}
