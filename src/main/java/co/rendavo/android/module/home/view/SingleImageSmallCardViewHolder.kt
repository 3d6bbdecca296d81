/*
 * Binds a home feed card that has a title, text and one fixed-width thumbnail. It switches between
 * an answer layout and a compact layout with a bold headline. Each bind sets visibility, text
 * style and icons in both branches, because the holder is reused for other cards. The like count,
 * thumbnail and click handling are the same for both layouts. The thumbnail uses the base class's
 * Glide options, with a size override only for videos.
 */
package co.rendavo.android.module.home.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.extensions.dpToPx
import co.rendavo.android.module.forum.ui.base.UserInfoView
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.module.home.data.HomeModel
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.AspectRatioImageView
import com.bumptech.glide.Glide
import com.sylalor.android.R
import kotlin.LazyThreadSafetyMode.NONE

/**
 * title + content + image
 */
class SingleImageSmallCardViewHolder(parent: ViewGroup,
                                     private val listener: HomeItemActionListener) : BaseCardViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(R.layout.item_simple_single_image_small, parent, false)) {

    /**
     * Lazy lookups without synchronization: each findViewById runs once, on first use, from bind
     * on the main thread.
     */
    private val titleView by lazy(NONE) { itemView.findViewById<TextView>(R.id.title) }
    private val contentView by lazy(NONE) { itemView.findViewById<TextView>(R.id.content) }
    private val playIconView by lazy(NONE) { itemView.findViewById<ImageView>(R.id.playIcon) }
    private val durationView by lazy(NONE) { itemView.findViewById<TextView>(R.id.duration) }
    private val authorNameView by lazy(NONE) { itemView.findViewById<TextView>(R.id.authorName) }
    private val likesCountView by lazy(NONE) { itemView.findViewById<TextView>(R.id.likesCount) }
    private val imageView by lazy(NONE) { itemView.findViewById<AspectRatioImageView>(R.id.imageView) }
    private val userInfoView by lazy(NONE) { itemView.findViewById<UserInfoView>(R.id.comment_user_info) }
    // a third of the screen width left after the side paddings
    private val imageWidth =
        (((ResourceUtils.screenWidth() - 6.dpToPx() * 2) - 12.dpToPx() * 2) / 3)

    override fun bind(model: HomeModel, position: Int) {
        // The cast expects a CardViewModel. Any other HomeModel throws ClassCastException.
        val cardModel = model as CardViewModel
        titleView.text = cardModel.title
        if (cardModel.isVideo) {
            playIconView.visibility = View.VISIBLE
            durationView.visibility = View.VISIBLE
            // The text becomes null when the video has no duration data.
            durationView.text = cardModel.data.youtubeInfo?.contentDetails?.duration?.let { StringUtils.formatDuration(it) }
        } else {
            playIconView.visibility = View.GONE
            durationView.visibility = View.GONE
        }
        // Answer layout: the comment count, with its icon, goes into the authorName label, and the
        // poster's details go into userInfoView.
        if (cardModel.isAnswer) {
            userInfoView.visibility = View.VISIBLE
            ContextCompat.getDrawable(authorNameView.context, R.drawable.ic_comment_small)?.let {
                setAnswersCountWithIcon(authorNameView, cardModel.cmtCount, it)
            }
            userInfoView.setUserInfo(cardModel.authorName, "",
                    cardModel.iconUrl,
                    cardModel.authorId,
                    cardModel.isVerified
            )
            setTextOrHide(contentView, cardModel.content, R.color.grey_dark_text_primary_color)
            titleView.visibility = View.VISIBLE
            cardModel.title?.let {
                setTextOrHide(titleView, it, R.color.grey_dark_text_primary_color)
            }
            // The line count, weight and text sizes set here are overwritten in the other branch,
            // so both branches must keep setting them.
            contentView.maxLines = 2
            contentView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            titleView.textSize = 16f
            contentView.textSize = 14f
            userInfoView.applyCompactStyle()
        } else {
            // Compact layout: the title appears in contentView as a bold headline of up to 4
            // lines, and titleView is hidden.
            cardModel.title?.let {
                setTextOrHide(contentView, it, R.color.grey_dark_text_primary_color)
            }
            contentView.maxLines = 4
            contentView.textSize = 16f
            titleView.visibility = View.GONE
            contentView.text
            contentView.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            userInfoView.visibility = View.GONE
            authorNameView.visibility = View.VISIBLE

            // Both sub-branches clear the label's icon, so a comment icon from an earlier answer
            // bind does not stay on the label.
            if (cardModel.isQuestion) {
                setAnswersCount(authorNameView, cardModel.answerCount)
            } else {
                authorNameView.text = cardModel.authorName
                authorNameView.setCompoundDrawables(null, null, null, null)
            }
        }

        ContextCompat.getDrawable(likesCountView.context, R.drawable.ic_like)?.let {
            setLikesCount(likesCountView, cardModel.likeCount, it, cardModel.isLiked)
        }
        // The width is fixed to a third of the usable row width, and the 1.45 ratio gives the
        // height from it.
        imageView.layoutParams = imageView.layoutParams.apply {
            width = imageWidth
        }
        imageView.setAspectRatio(1.45F);
        // Videos get an explicit decode size of 30% of the screen width at a 1.79 ratio: a 1080px
        // screen gives 324 by 181. Other cards are sized from the view itself.
        var requestOptions = buildRequestOptions(cardModel)
        if (cardModel.isVideo) {
            val targetWidth = ResourceUtils.screenWidth() * 0.3f
            requestOptions = requestOptions.override(targetWidth.toInt(), (targetWidth.toInt() / 1.79f).toInt())
        }
        // getOrNull passes null instead of throwing when the card has no images.
        Glide.with(imageView).asBitmap()
                .load(cardModel.images.getOrNull(0))
                .apply(requestOptions)
                .into(imageView)
        // Set again on each bind, so a click reports the model and position from this bind.
        itemView.setOnClickListener {
            listener.onCardClick(model, position)
        }
    }

    companion object {}
}
