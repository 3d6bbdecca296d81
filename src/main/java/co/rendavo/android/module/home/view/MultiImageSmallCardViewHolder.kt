/*
 * Fills a card row with a title, optional content, up to three thumbnails, a like count and a
 * footer that depends on the card type. Thumbnail size is worked out from the screen width on each
 * bind. All three image slots are loaded through Glide, even when fewer URLs exist. Question and
 * answer cards swap the author line for an answer or comment count and show or hide the compact
 * user info view; other cards show the author name.
 */
package co.rendavo.android.module.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.rendavo.android.module.forum.ui.base.UserInfoView
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.module.home.data.HomeModel
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.AspectRatioImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sylalor.android.R

class MultiImageSmallCardViewHolder(
    parent: ViewGroup,
    private val listener: HomeItemActionListener
) : BaseCardViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.item_simple_multi_image_small,
        parent,
        false
    )
) {

    companion object {
        /**
         * Fraction of the screen width given to each thumbnail's width.
         */
        const val SIZE_RATIO_WIDTH_SCREEN_WIDTH = 0.3f
        /**
         * Width divided by height for each thumbnail, so the height is the width / 1.5.
         */
        const val WIDTH_HEIGHT_RATION = 1.5f
    }

    private val title by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(com.appsflyer.R.id.title) }
    private val content by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(com.appsflyer.R.id.content) }

    private val imageView0 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AspectRatioImageView>(R.id.imageView0) }
    private val imageView1 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AspectRatioImageView>(R.id.imageView1) }
    private val imageView2 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AspectRatioImageView>(R.id.imageView2) }

    private val authorName by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.authorName) }
    private val likesCount by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.likesCount) }
    private val userInfoView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<UserInfoView>(R.id.comment_user_info) }

    /**
     * Reading the lazy views here resolves them while the holder is built. The list order makes
     * index 0, 1 and 2 map to imageView0, imageView1 and imageView2, which the loop below relies
     * on.
     */
    private val imageViewList = arrayListOf(imageView0, imageView1, imageView2)

    override fun bind(model: HomeModel?, position: Int) {
        model as CardViewModel
        title.text = model.title
        setTextOrHide(content, model.content, R.color.grey_dark_text_primary_color)

        // With a screen 1080 px wide, itemSize is 324 and itemHeight is 324 / 1.5 = 216, the size
        // Glide is told to produce for each bitmap.
        val itemSize = (ResourceUtils.getSystemScreenWidth() * SIZE_RATIO_WIDTH_SCREEN_WIDTH).toInt()
        val itemHeight = (itemSize / WIDTH_HEIGHT_RATION).toInt()
        (0 until 3).forEach {
            // getOrNull gives null past the end of images, so a card with one URL still issues
            // requests for slots 1 and 2.
            val imageUrl = model.images.getOrNull(it)
            imageViewList[it].let { imageView ->
                val options = RequestOptions.centerCropTransform().diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).override(itemSize, itemHeight).dontAnimate()
                try {
                    Glide.with(imageView).asBitmap()
                        .load(imageUrl)
                        .let { request -> if (options != null) request.apply(options) else request }
                        .into(imageView)
                } catch (e: Throwable) {
                }
            }
        }

        itemView.setOnClickListener { listener.onCardClick(model, position) }

        // If the drawable cannot be loaded, setLikesCount is skipped and the view keeps its
        // earlier text.
        ContextCompat.getDrawable(likesCount.context, R.drawable.ic_like)?.let {
            setLikesCount(likesCount, model.likeCount, it, model.isLiked)
        }

        // Content visibility set by setTextOrHide above is overridden here: questions hide it and
        // answers force it visible. A card flagged as both question and answer takes the question
        // branch.
        if (model.isQuestion || model.isAnswer) {
            if (model.isQuestion) {
                content.visibility = View.GONE
                userInfoView.visibility = View.GONE
                setAnswersCount(authorName, model.answerCount)
            } else {
                content.visibility = View.VISIBLE
                userInfoView.visibility = View.VISIBLE
                ContextCompat.getDrawable(authorName.context, R.drawable.ic_comment_small)?.let {
                    setAnswersCountWithIcon(authorName, model.cmtCount, it)
                }
            }
            // Both question and answer cards pass their author data here, even though the question
            // branch has just hidden this view.
            userInfoView.setUserInfo(model.authorName, "", model.iconUrl, model.authorId, model.isVerified)
            userInfoView.applyCompactStyle()
        } else {
            // Cards that are neither question nor answer show the author name in the footer slot
            // instead of a count.
            setTextOrHide(authorName, model.authorName, R.color.grey_light_text_primary_color)
            userInfoView.visibility = View.GONE
        }
    }
}
