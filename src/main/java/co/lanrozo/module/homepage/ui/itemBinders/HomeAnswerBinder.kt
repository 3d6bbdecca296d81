/*
 * Binds answer cards (author, counts, time, body, images and hashtags) into a MultiType
 * RecyclerView list. onCreateViewHolder inflates the row, and HomeAnswerViewHolder looks up every
 * child view once and fixes the thumbnail sizes. onBindViewHolder then fills each field and picks
 * an image layout through the holder's show/hide methods. Those methods also choose between the
 * small and big action bars, and exactly one of the two stays visible. Holders are recycled, so
 * each bind step sets visibility, selection and listeners explicitly rather than relying on the
 * previous row's state.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.FollowingButton
import co.rendavo.android.widget.ptrRecyclerView.TextSizeUtils
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.utls.TopicTextBuilder
import co.lanrozo.widget.SpanClickTouchListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import app.screen.ScreenUtils
import app.extensions.dpToPx
import app.card.BadgeDrawables

/**
 * The binder itself and its callbacks are passed to the click listener objects; from is forwarded
 * when a hashtag opens, and cardTagCallback is told about a hashtag tap before that screen opens.
 */
class HomeAnswerBinder(
    val from: String,
    private var followEnabled: Boolean,
    val viewClickListener: ((Any, View) -> Unit)? = null,
    val stringCallback: ((String) -> Unit)? = null,
    var entityCallback: ((IHomePageEntity) -> Unit)? = null,
    var cardTagCallback: ((CardItemData?, String) -> Unit)? = null,
    private val showMore: Boolean = true,
) : ItemViewBinder<HomeAnswerEntity, HomeAnswerBinder.HomeAnswerViewHolder>() {

    var showSecondary: Boolean = false


    /**
     * When false, the time line shows only the answered-a-question label; when true, a relative
     * time is appended if the item has one.
     */
    var useRelativeTime: Boolean = false

    /**
     * The profile's post list: rows show when each post was made, as a timeline.
     */
    fun setInProfile(inProfile: Boolean) {
        useRelativeTime = inProfile
    }


    /**
     * Holds every child view for one row; the display modes below only toggle visibility on these
     * views.
     */
    inner class HomeAnswerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val avatar: ImageView = view.findViewById(R.id.avatar)
        val label: ImageView = view.findViewById(R.id.label)
        val nameText: TextView = view.findViewById(R.id.tv_name)
        val createTimeText: TextView = view.findViewById(R.id.tv_create_time)
        val authorFollow: FollowingButton = view.findViewById(R.id.author_follow)
        val userLayout: LinearLayout =view.findViewById(R.id.ll_user)

        val titleBigText: TextView = view.findViewById(R.id.tv_title_big)
        val action1SmallText: TextView = view.findViewById(R.id.tv_action_1_small)
        val actionSmallIcon: ImageView = view.findViewById(R.id.iv_action_small)
        val action2SmallText: TextView = view.findViewById(R.id.tv_action_2_small)
        val moreSmallIcon: ImageView = view.findViewById(R.id.iv_more_small)

        val singleIcon: ImageView = view.findViewById(R.id.iv_single)
        private val descLayout: LinearLayout = view.findViewById(R.id.ll_desc)
        val triple1Icon: ImageView = view.findViewById(R.id.iv_triple_1)
        val triple2Icon: ImageView = view.findViewById(R.id.iv_triple_2)
        val triple3Icon: ImageView = view.findViewById(R.id.iv_triple_3)

        private val tripleContainer: LinearLayout = view.findViewById(R.id.iv_triple_container)
        val action1Text: TextView = view.findViewById(R.id.tv_action_1)
        val actionIcon: ImageView = view.findViewById(R.id.iv_action)
        val singleBigIcon: ImageView = view.findViewById(R.id.iv_single_big)

        val action2Text: TextView = view.findViewById(R.id.tv_action_2)
        val descText: TextView = view.findViewById(R.id.tv_desc)
        val moreIcon: ImageView = view.findViewById(R.id.iv_more)
        private val actionSmallView: View = view.findViewById(R.id.action_small)
        private val actionBigLayout: LinearLayout = view.findViewById(R.id.action_big)
        private val action2Icon: ImageView = view.findViewById(R.id.iv_action2)
        private val action2SmallIcon: ImageView = view.findViewById(R.id.iv_action2_small)

        /**
         * Filled lazily on the first bindSingleImageText call from titleBigText, then reused by
         * later binds on this holder; isTextOverflowing multiplies it by the character count, so
         * it acts as a width per character.
         */
        private var cachedRatio: Float? = null

        val rootView: View = view.findViewById(R.id.root)

        /**
         * Width-to-height ratio of the thumbnails, so the height is the width divided by it. For
         * example, if ScreenUtils.getScreenWidth() returns 1080 at density 3, then 32dp and 8dp are 96px and 24px, so
         * the width is (1080 - 120) / 3 = 320 and the height is 320 / 1.4736842105263157 = 217.
         */
        private val ratio = 1.4736842105263157
        private val imageWidth: Int =
            (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - 32.dpToPx() - 8.dpToPx()) / 3
        /**
         * Integer division drops any fractional pixel from both width and height.
         */
        private val imageHeight: Int = (imageWidth / ratio).toInt()


        /**
         * The two action bars are mutually exclusive; these helpers always show one and hide the
         * other.
         */
        private fun showActionSmall() {
            actionSmallView.visibility = View.VISIBLE
            actionBigLayout.visibility = View.GONE
        }

        private fun showActionBig() {
            actionSmallView.visibility = View.GONE
            actionBigLayout.visibility = View.VISIBLE
        }

        /**
         * Sizes and drawables are set once per holder because they never change per item; binds
         * only toggle the icons' selected state.
         */
        init {
            setImageSize(imageWidth, imageHeight)
            actionIcon.visibility = View.VISIBLE
            actionSmallIcon.visibility = View.VISIBLE
            actionIcon.setImageResource(R.drawable.selector_icon_card_upvote)
            actionSmallIcon.setImageResource(R.drawable.selector_icon_card_upvote)
            action2Icon.setImageResource(R.drawable.ic_comment_small)
            action2SmallIcon.setImageResource(R.drawable.ic_comment_small)

            // The big single image is given a height equal to the screen width in pixels.
            singleBigIcon.layoutParams.height = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        }

        /**
         * 计算文字是否超过2行
         */
        private fun isTextOverflowing(context: Context, textWidth: Float, text: String): Boolean {
            // A zero width means nothing was measured, so the text is treated as fitting and the
            // small bar is shown.
            if (textWidth == 0f) {
                return false
            }
            if (TextUtils.isEmpty(text)) {
                return false
            }
            // The estimated line count is total text width divided by the screen width minus
            // 160dp. For example, at density 3 with screen 1080 and width 40: 50 characters give
            // 2000 / 600 = 3.33, which overflows; 30 characters give 1200 / 600 = 2.0, which does
            // not.
            val lineCount = textWidth * text.length /
                (ResourceUtils.getSystemScreenWidth() - ScreenUtils.dp2px(context, 160f))
            return lineCount > 2f || Math.round(lineCount) >= 3
        }

        /**
         * 多张图片
         */
        fun showTripleImages() {
            // Of the display modes, only this one sets the title's visibility; the others leave it
            // as it was.
            showActionBig()
            descLayout.visibility = View.VISIBLE
            singleBigIcon.visibility = View.GONE
            singleIcon.visibility = View.GONE
            tripleContainer.visibility = View.VISIBLE
            titleBigText.visibility = View.VISIBLE
        }

        /**
         * The layout for items with no images: the description area stays visible with the big
         * action bar.
         */
        fun hideAllImages() {
            showActionBig()
            descLayout.visibility = View.VISIBLE
            tripleContainer.visibility = View.GONE
            singleBigIcon.visibility = View.GONE
            singleIcon.visibility = View.GONE
        }

        /**
         * The single thumbnail shown beside text uses the same size as each of the three
         * thumbnails.
         */
        fun setImageSize(width: Int, height: Int) {
            triple1Icon.layoutParams.height = height
            triple1Icon.layoutParams.width = width

            triple2Icon.layoutParams.height = height
            triple2Icon.layoutParams.width = width

            triple3Icon.layoutParams.height = height
            triple3Icon.layoutParams.width = width

            singleIcon.layoutParams.height = height
            singleIcon.layoutParams.width = width
        }

        /**
         * 单张无text的图片
         */
        fun showSingleBigImage() {
            // Without text, the description area is hidden and only the full-width image is shown.
            showActionBig()
            descLayout.visibility = View.GONE
            tripleContainer.visibility = View.GONE
            singleIcon.visibility = View.GONE
            singleBigIcon.visibility = View.VISIBLE

        }

        /**
         * 单张有text的图片
         */
        fun bindSingleImageText(text: String?) {
            // This mode does not set the action bar up front; the overflow check below picks it. A
            // null text is checked as empty, which never overflows, so it gets the small bar.
            descLayout.visibility = View.VISIBLE
            tripleContainer.visibility = View.GONE
            singleIcon.visibility = View.VISIBLE
            singleBigIcon.visibility = View.GONE


            if (cachedRatio == null) {
                cachedRatio = TextSizeUtils.measureSampleWidth(titleBigText)
            }
            if (isTextOverflowing(descText.context, cachedRatio!!, text ?: "")) {
                showActionBig()
            } else {
                showActionSmall()
            }

        }


    }

    /**
     * Loads an image with rounded corners, using the opaque placeholder for the extra requests
     */
    private fun loadRoundedImage(url: String?, imageView: ImageView) {
        // The same CenterCrop and 4dp rounded-corner pair is applied to the main, thumbnail and
        // error requests, so the placeholder has the same shape as the loaded image.
        val transformations = arrayOf(CenterCrop(), RoundedCorners(4.dpToPx()))
        try {
            // The thumbnail request shows the opaque placeholder while the URL loads, and the
            // error request shows it again if loading fails.
            Glide.with(imageView)
                .asBitmap()
                .load(url)
                .thumbnail(
                    Glide.with(imageView)
                        .asBitmap()
                        .load(R.drawable.image_placeholder_opaque)
                        .transform(*transformations)
                )
                .error(
                    Glide.with(imageView)
                        .asBitmap()
                        .load(R.drawable.image_placeholder_opaque)
                        .transform(*transformations)
                )
                .transform(*transformations)
                .into(imageView)
        } catch (e: Throwable) {
        }
    }


    /**
     * Fills the row in a fixed order: badge, name, avatar, follow state, counts, time, body,
     * images, click listeners, the more icons and hashtag spans.
     */
    override fun onBindViewHolder(
        holder: HomeAnswerViewHolder,
        item: HomeAnswerEntity
    ) {

        bindIdentityBadge(holder, item)
        holder.nameText.text = item.author?.authorName
        holder.titleBigText.text = item.title

        /**
         * Set icon
         */
        try {
            // The avatar is loaded with the shared photo options and then circle-cropped.
            Glide.with(holder.avatar)
                .asBitmap()
                .load(item.author?.authorIcon)
                .apply(ImageLoader.photoRequestOptions())
                .circleCrop()
                .into(holder.avatar)
        } catch (e: Throwable) {
        }

        /**
         * Set follow state
         */
        holder.authorFollow.resetToFollow()
        // The button is shown only when the binder allows following and the item allows it.
        // Otherwise it is marked as following and hidden, so a recycled row never shows a stale
        // follow prompt.
        if (followEnabled && item.canFollow()) {
            holder.authorFollow.setFollowing(false)
            holder.authorFollow.visibility = View.VISIBLE
        } else {
            holder.authorFollow.setFollowing(true)
            holder.authorFollow.visibility = View.GONE
        }

        /**
         * Set count
         */
        bindCounts(holder, item)


        bindCreateTime(item, holder)


        /**
         * Set title
         */
        holder.titleBigText.text = item.title



        /**
         * Set body
         */
        if (item.hasAnswerText()) {
            // The plain answer set here is later replaced by the hashtag-highlighted version, even
            // when this view is hidden.
            holder.descText.visibility = View.VISIBLE
            holder.descText.text = item.answer
        } else {
            holder.descText.visibility = View.GONE
        }


        /**
         * Set image
         */
        if (item.noImage()) {
            // The branches are checked in order: no images first, then single, then triple.
            holder.hideAllImages()
        } else if (item.showSingleImage()) {

            // With text, a rounded thumbnail sits beside the body and the bar is chosen by text
            // length. Without text, the first image fills the big view, showing a grey placeholder
            // while it loads.
            if (item.hasAnswerText()) {

                holder.bindSingleImageText(item.answer)

                val singleImage = item.images.first()
                loadRoundedImage(singleImage, holder.singleIcon)
            } else {
                holder.showSingleBigImage()

                Glide.with(holder.singleBigIcon)
                    .load(item.images.first())
                    .placeholder(R.drawable.placeholder_grey)
                    .into(holder.singleBigIcon)

            }

        } else if (item.showTripleImage()) {
            // Indexes 1 and 2 are read directly, so this branch needs at least three images.
            holder.showTripleImages()
            loadRoundedImage(item.images.first(), holder.triple1Icon)
            loadRoundedImage(item.images[1], holder.triple2Icon)
            loadRoundedImage(item.images[2], holder.triple3Icon)
        }



        /**
         * Click events
         */
        holder.rootView.setOnClickListener(AnswerClickListener(holder.rootView, 1000, this, item))

        // Besides the item, the follow listener is given the holder and this binder.
        holder.authorFollow.setOnClickListener(FollowClickListener(holder.authorFollow, 1000, holder, this, item))

        // INVISIBLE rather than GONE keeps the icon's space, so the rest of the row does not shift
        // when the more icons are turned off.
        if(showMore){
            holder.moreIcon.visibility = View.VISIBLE
            holder.moreSmallIcon.visibility = View.VISIBLE
        }else{
            holder.moreIcon.visibility = View.INVISIBLE
            holder.moreSmallIcon.visibility = View.INVISIBLE
        }

        holder.moreIcon.setOnClickListener(MoreClickListener(holder.moreIcon, 1000, this, item, holder))

        holder.moreSmallIcon.setOnClickListener(MoreSmallClickListener(holder.moreSmallIcon, 1000, this, item, holder))

        holder.userLayout.setOnClickListener(AuthorClickListener(holder.userLayout, 1000, item))

        /**
         * Set hash tag
         */
        holder.descText.text = TopicTextBuilder.highlightHashTags(holder.descText.context, item.answer, item.cardItem?.topic_tag ?: listOf()) { tag_name, hot_count ->
            cardTagCallback?.invoke(item.cardItem, tag_name)
            // When a body hashtag is tapped, cardTagCallback runs first, then the hashtag screen
            // opens with the tag's name, hot count, the card and this binder's from value.
            ActivityNavigator.openHashTag(holder.descText.context, tag_name, hot_count, item.cardItem, from)
        }

        // The same touch listener object is attached to both text views that carry hashtag spans.
        holder.descText.setOnTouchListener(SpanClickTouchListener)

        // The title is highlighted with titleTopicTag, while the body uses topic_tag; a missing
        // card gives an empty list, so no tags are marked.
        holder.titleBigText.text = TopicTextBuilder.highlightHashTags(holder.titleBigText.context,
            item.title, item.cardItem?.titleTopicTag ?: listOf()) { tag_name, hot_count ->
            cardTagCallback?.invoke(item.cardItem, tag_name)
            ActivityNavigator.openHashTag(holder.titleBigText.context, tag_name, hot_count, item.cardItem, from)
        }

        holder.titleBigText.setOnTouchListener(SpanClickTouchListener)


    }



    /**
     * Bind the author's identity badge
     */
    private fun bindIdentityBadge(holder: HomeAnswerViewHolder, item: HomeAnswerEntity) {
        // A null resource id clears the drawable, so a recycled row does not keep a previous
        // author's badge.
        BadgeDrawables.getBadgeResId(item.author?.user_identity).let {
            if (it == null) holder.label.setImageDrawable(null) else holder.label.setImageResource(it)
        }
    }

    /**
     * Bind create time information
     */
    private fun bindCreateTime(item: HomeAnswerEntity, holder: HomeAnswerViewHolder) {
        // The time line is made visible on every bind; only its text varies.
        holder.createTimeText.visibility = View.VISIBLE

        if (!useRelativeTime) {
            holder.createTimeText.text = ResourceUtils.getString(R.string.answered_a_question)
            return
        }

        // A createTime of zero or less is treated as unknown and shows only the label. Otherwise
        // the text reads as the label, a middle dot, then the formatted relative time.
        if (item.createTime <= 0) {
            holder.createTimeText.text = ResourceUtils.getString(R.string.answered_a_question)
        }else {
            holder.createTimeText.text =
                "${ResourceUtils.getString(R.string.answered_a_question)} · ${StringUtils.formatRelativeTime(item.createTime)}"
        }

    }

    /**
     * Bind counts
     */
    private fun bindCounts(holder: HomeAnswerViewHolder, item: HomeAnswerEntity) {
        // The big and small action bars get identical texts because either one may be the bar that
        // is showing.
        holder.action1Text.text = StringUtils.abbreviateCount(
            item.likeCount.toString(),
            ResourceUtils.getString(R.string.upvote)
        )
        holder.action2Text.text = StringUtils.abbreviateCount(
            item.commentCount.toString(),
            ResourceUtils.getString(R.string.comment)
        )

        holder.action1SmallText.text = StringUtils.abbreviateCount(
            item.likeCount.toString(),
            ResourceUtils.getString(R.string.upvote)
        )
        holder.action2SmallText.text = StringUtils.abbreviateCount(
            item.commentCount.toString(),
            ResourceUtils.getString(R.string.comment)
        )

        // A null metaData or liked flag counts as not liked, leaving the upvote selector in its
        // unselected state.
        holder.actionIcon.isSelected = item.metaData?.liked == true
        holder.actionSmallIcon.isSelected = item.metaData?.liked == true


    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HomeAnswerViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return HomeAnswerViewHolder(
            inflater.inflate(
                R.layout.item_home_answer_binder,
                parent,
                false
            )
        )
    }
}
