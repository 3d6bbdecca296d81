/*
 * Binding helpers shared by home feed card view holders, called from their bind step to fill count
 * labels, optional text and images on views that may be recycled from another card. Each count
 * helper sets the label's icon, color and visibility again itself, so one label can change style
 * from one bind to the next. Images load through one Glide option set built per card.
 */
package co.rendavo.android.module.home.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.AspectRatioImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sylalor.android.R

abstract class BaseCardViewHolder(view: View) : CardViewHolder(view) {

    /**
     * ALL writes fetched and transformed images to disk; NONE writes nothing to disk.
     */
    protected fun getDiskCacheStrategy(isNeedCache: Boolean) =
            if (isNeedCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE

    /**
     * Center-crops, turns off the transition animation, and sets disk caching from the card's
     * isNeedDiskCache flag.
     */
    protected fun buildRequestOptions(cardModel: CardViewModel) = RequestOptions.centerCropTransform()
            .diskCacheStrategy(getDiskCacheStrategy(cardModel.isNeedDiskCache))
            .dontAnimate()

    /**
     * Plain-text answer label. It clears any compound icon and uses the light grey color, which
     * undoes what setAnswersCountWithIcon may have left on a recycled view. Counts 0 and 1 use the
     * singular string and anything else the plural: 5 gives the plural string filled with "5". The
     * label is visible in every case.
     */
    protected fun setAnswersCount(textView: TextView, answersCount: Int) {
        textView.setCompoundDrawables(null, null, null, null)
        textView.setTextColor(ResourceUtils.getColor(R.color.grey_light_text_primary_color))
        when (answersCount) {
            0 -> {
                textView.visibility = View.VISIBLE
                textView.text = ResourceUtils.getString(R.string.num_answers_count_single, answersCount.toString())
            }
            1 -> {
                textView.visibility = View.VISIBLE
                textView.text = ResourceUtils.getString(R.string.num_answers_count_single, answersCount.toString())
            }
            else -> {
                textView.visibility = View.VISIBLE
                textView.text = ResourceUtils.getString(R.string.num_answers_count_plural, answersCount.toString())
            }
        }
    }

    /**
     * Returns false only for zero. Then the text is blanked but the icon stays visible. A count of
     * 1 or more keeps the number and returns true.
     */
    protected fun setAnswersCountWithIcon(textView: TextView, answersCount: Int, answersIcon: Drawable): Boolean {
        textView.text = answersCount.toString()
        // Bounds are set by hand because setCompoundDrawables draws with the drawable's current
        // bounds: a 16dp square, with a 4dp gap before the text.
        answersIcon.setBounds(0, 0, ResourceUtils.dp(16f), ResourceUtils.dp(16f))
        textView.compoundDrawablePadding = ResourceUtils.dp(4f)
        textView.setCompoundDrawables(answersIcon, null, null, null)
        textView.setTextColor(ResourceUtils.getColor(R.color.grey_dark_text_primary_color))
        return when (answersCount) {
            0 -> {
                textView.visibility = View.VISIBLE
                textView.text = ""
                false
            }
            1 -> {
                textView.visibility = View.VISIBLE
                true
            }
            else -> {
                textView.visibility = View.VISIBLE
                true
            }
        }
    }

    /**
     * Sets the view's ratio first, then asks Glide for a bitmap 80% of the screen width wide with
     * a height to match. A 1080px screen with ratio 1.5 gives 864 by 576. requestLayout makes the
     * view measure again with the new ratio.
     */
    protected fun loadImage(imageView: AspectRatioImageView, aspectRatio: Float, card: CardViewModel, model: Any?) {
        imageView.setAspectRatio(aspectRatio)
        val targetWidth = ResourceUtils.screenWidth() * 0.8f
        Glide.with(imageView)
                .asBitmap()
                .load(model)
                .apply(buildRequestOptions(card)
                        .override(targetWidth.toInt(), (targetWidth.toInt() / aspectRatio).toInt()))
                .into(imageView).waitForLayout()
        imageView.requestLayout()
    }

    /**
     * Same return contract as setAnswersCountWithIcon. isSelected follows isLiked, so
     * state-dependent drawables or colors on the label can show the liked state.
     */
    protected fun setLikesCount(textView: TextView, likesCount: Int, likeIcon: Drawable, isLiked: Boolean): Boolean {
        textView.text = likesCount.toString()
        likeIcon.setBounds(0, 0, ResourceUtils.dp(16f), ResourceUtils.dp(16f))
        textView.compoundDrawablePadding = ResourceUtils.dp(4f)
        textView.setCompoundDrawables(likeIcon, null, null, null)
        textView.isSelected = isLiked
        textView.setTextColor(ResourceUtils.getColor(R.color.grey_dark_text_primary_color))
        return when (likesCount) {
            0 -> {
                textView.visibility = View.VISIBLE
                textView.text = ""
                false
            }
            1 -> {
                textView.visibility = View.VISIBLE
                true
            }
            else -> {
                textView.visibility = View.VISIBLE
                true
            }
        }
    }

    /**
     * Only a truly empty string hides the view, and its old text stays in place. Whitespace-only
     * content stays visible with empty trimmed text. color is a color resource id, applied in both
     * cases.
     */
    protected fun setTextOrHide(textView: TextView, content: String, color: Int) {
        if (content.isEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = content.trim()
        }
        textView.setTextColor(ResourceUtils.getColor(color))
    }

}
