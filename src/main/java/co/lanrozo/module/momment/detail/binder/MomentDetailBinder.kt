/*
 * Binds one moment-detail row in a MultiType list, filling the author header, an image pager, the
 * description with clickable hashtags, a location/sign/time line, liker avatars, like and stored
 * state, the follow button and up to two comment previews. Taps are forwarded to
 * MomentDetailListener or to the constructor lambdas, and avatar and like-list taps also post
 * analytics click events. Per-item state is written back into MomentDetailBean so a recycled
 * holder can restore it: the measured image size, the current image position, the share index and
 * the viewed flag. VH owns the per-row image adapter, the comment adapter and the registered
 * page-change callback, which is replaced on every bind.
 */
package co.lanrozo.module.momment.detail.binder

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.card.BadgeDrawables
import app.card.CardLauncher
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.forum.data.CardCommentModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.LikeProfileResultWrapper
import co.rendavo.android.util.JsonUtils as CardUtils
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.AvatarView
import co.rendavo.android.widget.FollowingButton
import co.rendavo.android.widget.stateview.StateView
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.momment.detail.data.MomentDetailBean
import co.lanrozo.utls.TopicTextBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import app.extensions.getStringById
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * The signed-in user may be null, and that changes the follow-button rules and the bottom avatar.
 * Nothing in this class calls imagePositionListener, though it stays public. commentClickListener
 * is reached only through dispatchCommentClick.
 */
class MomentDetailBinder(
    val context: Context,
    val from: String,
    private val actionListener: MomentDetailListener,
    private val user: UserEntity?,
    val imagePositionListener: (String, Int, Int) -> Unit,
    private val commentClickListener: (CardItemData) -> Unit,
    /**
     * 点击文本 标签
     */
    val tagClickListener: ((String, CardItemData) -> Unit)?
) :
    ItemViewBinder<MomentDetailBean, MomentDetailBinder.VH>() {

    /**
     * Set through setOnArticleViewed. onBindViewHolder calls it at most once per bean, guarded by
     * bean.articleViewed.
     */
    private var onArticleViewed: ((CardItemData) -> Unit)? = null

    /**
     * Missing metadata shows the icon as not stored.
     */
    private fun bindStoredState(vh: VH, data: CardItemData) {
        vh.favIcon.isSelected = data.metadata?.isStored ?: false
    }

    private fun bindLikeState(vh: VH, data: CardItemData) {
        // The count is compact-formatted before it goes into the string. A likeCount of 0 or 1
        // uses image_like, and 2 or more uses image_likes.
        val likesText = StringUtils.formatCompactInt(data.likeCount)
        if (data.likeCount > 1) {
            vh.likeCountText.text =
                String.format(ResourceUtils.getText(R.string.image_likes), likesText)
        } else {
            vh.likeCountText.text =
                String.format(ResourceUtils.getText(R.string.image_like), likesText)
        }
        // The selected state drives the liked look, and missing metadata means not liked.
        vh.likeIcon.isSelected = data.metadata?.liked ?: false
    }

    /**
     * Fills up to three liker slots from the start of the list, and a slot is visible only when
     * the list has that many entries. For example, a list of size 2 hides avatar3 and shows
     * avatar2 and avatar1. The like count text shares avatar1's visibility, so an empty list also
     * hides the count.
     */
    private fun bindLikeAvatars(vh: VH, list: List<LikeProfileResultWrapper>) {
        if (list.size >= 3) {
            // A failed Glide call is swallowed so the remaining slots still get bound.
            try {
                Glide.with(vh.avatar3).asBitmap().load(list[2].profile?.avatar_list?.origin)
                    .apply(ImageLoader.photoRequestOptions()).circleCrop().into(vh.avatar3)
            } catch (e: Throwable) {
            }
            val badgeDrawable = BadgeDrawables.getBadgeDrawable(list[2].profile?.user_identity)
            vh.avatar3Indicator.setImageDrawable(badgeDrawable)
            vh.avatar3.visibility = View.VISIBLE
            vh.avatar3Indicator.visibility = View.VISIBLE
        } else {
            vh.avatar3.visibility = View.GONE
            vh.avatar3Indicator.visibility = View.GONE
        }
        if (list.size >= 2) {
            try {
                Glide.with(vh.avatar2).asBitmap().load(list[1].profile?.avatar_list?.origin)
                    .apply(ImageLoader.photoRequestOptions()).circleCrop().into(vh.avatar2)
            } catch (e: Throwable) {
            }
            val badgeDrawable = BadgeDrawables.getBadgeDrawable(list[1].profile?.user_identity)
            vh.avatar2Indicator.setImageDrawable(badgeDrawable)
            vh.avatar2.visibility = View.VISIBLE
            vh.avatar2Indicator.visibility = View.VISIBLE
        } else {
            vh.avatar2.visibility = View.GONE
            vh.avatar2Indicator.visibility = View.GONE
        }
        if (list.isNotEmpty()) {
            try {
                Glide.with(vh.avatar1).asBitmap().load(list[0].profile?.avatar_list?.origin)
                    .apply(ImageLoader.photoRequestOptions()).circleCrop().into(vh.avatar1)
            } catch (e: Throwable) {
            }
            val badgeDrawable = BadgeDrawables.getBadgeDrawable(list[0].profile?.user_identity)
            vh.avatar1Indicator.setImageDrawable(badgeDrawable)

            vh.avatar1.visibility = View.VISIBLE
            vh.likeCountText.visibility = View.VISIBLE
            vh.avatar1Indicator.visibility = View.VISIBLE
        } else {
            vh.avatar1.visibility = View.GONE
            vh.likeCountText.visibility = View.GONE
            vh.avatar1Indicator.visibility = View.GONE
        }
    }

    /**
     * With no signed-in user the button is always shown, and on the user's own post it is hidden.
     * Otherwise it shows only when followStatus is exactly 0, and any other or missing value hides
     * it.
     */
    private fun bindFollowButton(button: FollowingButton, data: CardItemData) {
        if (user == null) {
            button.visibility = View.VISIBLE
        } else if (user.user_id.toString() == data.author?.authorId) {
            button.visibility = View.GONE
        } else if (data.metadata?.followStatus == 0) {
            button.visibility = View.VISIBLE
        } else {
            button.visibility = View.GONE
        }
        // The click listener is set even when the button is hidden. A missing author gives an
        // empty userId.
        button.setOnClickListener {
            actionListener.onFollowClick(
                userId = data.author?.authorId.orEmpty(),
                followingButton = button
            )
        }
    }

    /**
     * Sizes the pager to the full screen width and a cached height. When bean.imageHeight is 0,
     * the height comes from CardLauncher.getSpanSize for the first image. Both values are stored
     * back into the bean, so later binds of the same bean skip that lookup.
     */
    private fun bindImages(bean: MomentDetailBean, vh: VH) {
        val data = bean.cardItemData
        val width: Int = ScreenUtils.getScreenWidth()
        var height: Int = bean.imageHeight
        if (height == 0) {
            height = CardLauncher.getSpanSize(data.images?.firstOrNull())
        }
        bean.imageWidth = width
        bean.imageHeight = height
        val layoutParams = vh.imagePager.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        val size: Int = data.images.size
        // With zero or one image the indicator and the index label are hidden. With three images
        // the label starts at "1/3", and the callback registered below can update it on page
        // changes.
        if (size < 2) {
            vh.pagerIndicator.visibility = View.GONE
            vh.indexText.visibility = View.GONE
        } else {
            vh.pagerIndicator.visibility = View.VISIBLE
            vh.indexText.visibility = View.VISIBLE
            vh.indexText.text = "1/$size"
            vh.pagerIndicator.attachToPager(vh.imagePager)
        }
        // The previous bind's callback must be removed first. Otherwise a recycled holder keeps
        // callbacks tied to older beans, and they would keep reacting to page changes.
        vh.pageChangeCallback?.let { vh.imagePager.unregisterOnPageChangeCallback(it) }
        val pageChangeCallback = ImagePageChangeCallback(bean, size, vh, this)
        vh.pageChangeCallback = pageChangeCallback
        vh.imagePager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * The adapter is set before bindImages so attachToPager works on a pager that already has its
     * adapter. setCurrentItem runs last and without smooth scrolling, restoring the page saved in
     * the bean.
     */
    private fun bindPreview(bean: MomentDetailBean, vh: VH) {
        vh.imageAdapter.setImages(bean.cardItemData)
        vh.imagePager.adapter = vh.imageAdapter
        bindImages(bean, vh)
        vh.imagePager.setCurrentItem(bean.currentImagePosition, false)
    }

    override fun onBindViewHolder(holder: VH, bean: MomentDetailBean) {
        val item: CardItemData = bean.cardItemData
        bindPreview(bean, holder)
        holder.avatar.loadImage(item.author?.authorIcon)
        holder.usernameText.text = item.author?.authorName
        holder.viewCountText.text = String.format(
            ResourceUtils.getText(R.string.view_count),
            StringUtils.formatCompactLong(item.view_count)
        )
        // A missing or non-numeric user_identity falls back to badge type 0.
        holder.avatar.setBadgeType(item.author?.user_identity?.toIntOrNull() ?: 0)
        // Opens the like list for this bean's id and card type, then logs a click on the like-list
        // jump.
        holder.likeAvatarsView.setOnClickListener {
            ActivityNavigator.openMomentLikeList(
                ActivityUtils.getTopActivity(),
                bean.id,
                bean.cardItemData.cardType.toString()
            )
            EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.ImageDetail.value)
                .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JUMP_TO_LIKE_LIST.value).post()
        }

        // Shows the signed-in user's avatar next to the comment entry. apply returns the non-null
        // user, so the elvis branch runs only when there is no user, and then it loads the default
        // drawable.
        user?.apply {
            try {
                Glide.with(holder.userAvatarView).asBitmap().load(avatar)
                    .apply(ImageLoader.photoRequestOptions()).circleCrop().into(holder.userAvatarView)
            } catch (e: Throwable) {
            }
        } ?: try {
            Glide.with(holder.userAvatarView).asBitmap()
                .load(R.drawable.ic_menu_photo_default as Any)
                .apply(ImageLoader.photoRequestOptions()).circleCrop().into(holder.userAvatarView)
        } catch (e: Throwable) {
        }

        // 点击头像跳转到主页
        val authorId = item.author?.authorId
        // A blank author id clears the listener, so a recycled row cannot open the profile of an
        // author it showed before.
        if (!authorId.isNullOrBlank()) {
            holder.avatarContainer.setOnClickListener {
                ActivityNavigator.openUserProfile(
                    ActivityUtils.getTopActivity(),
                    item.author?.authorId!!
                )
                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.ImageDetail.value)
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JUMP_TO_PROFILE.value).post()
            }
        } else {
            holder.avatarContainer.setOnClickListener(null)
        }

        // 截取描述文本，并高亮话题
        val richDesc = item.desc.takeIf { !it.isNullOrBlank() } ?: item.title
        // A tag tap first calls the optional tagClickListener, then opens the hashtag page with
        // the tag's hot count, the card and the source string from.
        val content =
            TopicTextBuilder.highlightHashTags(context, richDesc, item.topic_tag) { tagName, hotCount ->
                /**
                 * 点击 topic 到话题详情
                 */
                tagClickListener?.invoke(tagName, item)
                ActivityNavigator.openHashTag(context, tagName, hotCount, item, from)
            }
        val locationAndTime = StringBuilder()
        val signText = item.author?.sign

        // Location comes first, followed by " · " and either the author sign or the formatted
        // creation time, and the sign wins when both exist. Without a location, the line is the
        // sign alone or the time alone. The time is used only when getcTime() is positive. For
        // example, a location L, no sign and a positive time give "L · MM - dd - yyyy" filled with
        // that date.
        if (!item.location.isNullOrBlank()) {
            // 如果有地点
            locationAndTime.append(item.location)
            if (!signText.isNullOrBlank()) {
                locationAndTime.append(" · ").append(signText)
            } else if (item.getcTime() > 0L) {
                locationAndTime.append(" · ")
                    .append(TimeUtils.millis2String(item.getcTime(), "MM - dd - yyyy"))
            }
        } else {
            // 如果没有地点
            if (!signText.isNullOrBlank()) {
                locationAndTime.append(signText)
            } else {
                if (item.getcTime() > 0L) {
                    locationAndTime.append(TimeUtils.millis2String(item.getcTime(), "MM - dd - yyyy"))
                }
            }
        }

        // An empty result hides the line, so no blank row is left behind.
        if (TextUtils.isEmpty(locationAndTime.toString())) {
            holder.locationText.visibility = View.GONE
        } else {
            holder.locationText.visibility = View.VISIBLE
            holder.locationText.text = locationAndTime.toString()
        }

        if (content.isNullOrBlank()) {
            holder.descText.visibility = View.GONE
        } else {
            holder.descText.visibility = View.VISIBLE
            holder.descText.text = content
            // LinkMovementMethod is needed for the clickable hashtag spans to get taps.
            holder.descText.movementMethod = LinkMovementMethod()
        }
        // For the host image the author header is hidden, the recommend label is shown and the
        // pager gets the shared transition name. Other rows reset the name to "", so a recycled
        // holder does not keep the name. The two dividers swap visibility between the two cases.
        if (bean.isHostImage) {
            holder.avatarContainer.visibility = View.GONE
            holder.recommendText.visibility = View.VISIBLE
            ViewCompat.setTransitionName(
                holder.imagePager,
                holder.getStringById(R.string.transition_view)
            )
            holder.dividerTop.visibility = View.VISIBLE
            holder.dividerBottom.visibility = View.GONE
        } else {
            holder.recommendText.visibility = View.GONE
            holder.avatarContainer.visibility = View.VISIBLE
            ViewCompat.setTransitionName(holder.imagePager, "")
            holder.dividerTop.visibility = View.GONE
            holder.dividerBottom.visibility = View.VISIBLE
        }
        bindLikeAvatars(holder, bean.likeList)
        bindStoredState(holder, item)
        bindLikeState(holder, item)
        // Sharing acts only for image and moment card types. It saves the pager's current page
        // into bean.imageIndex before the listener runs, so the share can use the visible image.
        holder.shareIcon.setOnClickListener {
            // only image and moment cards can be shared from here
            if (CardUtils.isCardType(bean.cardItemData, "image", "moment")) {
                bean.imageIndex = holder.imagePager.currentItem
                actionListener.onShareClick(bean = bean, view = holder.imagePager)
            }
        }
        holder.commentIcon.setOnClickListener { actionListener.onCommentsClick(bean) }
        holder.moreCommentsText.setOnClickListener { actionListener.onCommentsClick(bean) }
        holder.commentButton.setOnClickListener { actionListener.onUserClick(bean) }
        holder.favIcon.setOnClickListener { actionListener.onLikeClick(bean) }
        holder.likeIcon.setOnClickListener { actionListener.onContentClick(bean) }
        val button: FollowingButton = holder.followButton
        bindFollowButton(button, item)
        // Rebinds the comment previews for this bean.
        holder.initComment(bean)
        // The flag lives on the bean, not the holder, so rebinding or recycling does not fire the
        // callback again.
        if (!bean.articleViewed) {
            onArticleViewed?.invoke(bean.cardItemData)
            bean.articleViewed = true
        }
    }

    /**
     * Public so that comment helpers holding this binder can hand a card to the constructor's
     * comment lambda.
     */
    fun dispatchCommentClick(data: CardItemData) {
        commentClickListener.invoke(data)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return VH(inflater.inflate(R.layout.moment_detail_item, parent, false))
    }

    fun setOnArticleViewed(h: ((CardItemData) -> Unit)?) {
        onArticleViewed = h
    }

    /**
     * Inner class, so it can reach the binder's context and build callbacks that point back to the
     * binder. It looks up every view once and owns the adapters that are reused across binds.
     */
    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: AvatarView = itemView.findViewById(R.id.avatarMe)
        val usernameText: TextView = itemView.findViewById(R.id.tvUsername)
        val recommendText: TextView = itemView.findViewById(R.id.tv_recommend)
        private val followText: TextView = itemView.findViewById(R.id.tvFollow)
        val likeCountText: TextView = itemView.findViewById(R.id.tv_like_count)
        val followButton: FollowingButton = itemView.findViewById(R.id.btnFollow)
        val avatarContainer: LinearLayout = itemView.findViewById(R.id.llAvatar)
        val imagePager: ViewPager2 = itemView.findViewById(R.id.vpPreview)
        val indexText: TextView = itemView.findViewById(R.id.tvIndex)
        private val foreground: View = itemView.findViewById(R.id.foreground)
        val pagerIndicator: ScrollingPagerIndicator = itemView.findViewById(R.id.llIndicator)
        private val header: LinearLayout = itemView.findViewById(R.id.llHeader)
        val avatar1: ImageView = itemView.findViewById(R.id.iv_avatar1)
        val avatar1Indicator: ImageView = itemView.findViewById(R.id.iv_avatar1_indicator)
        val avatar2: ImageView = itemView.findViewById(R.id.iv_avatar2)
        val avatar2Indicator: ImageView = itemView.findViewById(R.id.iv_avatar2_indicator)
        val avatar3: ImageView = itemView.findViewById(R.id.iv_avatar3)
        val avatar3Indicator: ImageView = itemView.findViewById(R.id.iv_avatar3_indicator)
        val likeIcon: ImageView = itemView.findViewById(R.id.iconLike)
        val commentIcon: ImageView = itemView.findViewById(R.id.iconComment)
        val favIcon: ImageView = itemView.findViewById(R.id.iconFav)
        val shareIcon: ImageView = itemView.findViewById(R.id.iconShare)
        val descText: TextView = itemView.findViewById(R.id.tvDesc)
        val locationText: TextView = itemView.findViewById(R.id.tvLocation)
        private val noCommentLayout: LinearLayout = itemView.findViewById(R.id.llNoComment)
        private val commentsRecycler: RecyclerView = itemView.findViewById(R.id.rvComments)
        val moreCommentsText: TextView = itemView.findViewById(R.id.tvMoreComments)
        val viewCountText: TextView = itemView.findViewById(R.id.tvViewCount)
        private val imagePagerContainer: RelativeLayout = itemView.findViewById(R.id.llCommentsContainer)
        val userAvatarView: ImageView = itemView.findViewById(R.id.iv_user_avatar)
        val commentButton: LinearLayout = itemView.findViewById(R.id.btnComment)
        private val contentLayout: LinearLayout = itemView.findViewById(R.id.llContent)
        private val stateView: StateView = itemView.findViewById(R.id.svPart)
        private val rootLayout: LinearLayout = itemView.findViewById(R.id.rlRoot)
        val likeAvatarsView: View = itemView.findViewById(R.id.ll_like_avatars)
        val dividerTop: View = itemView.findViewById(R.id.divider_top)
        val dividerBottom: View = itemView.findViewById(R.id.divider_bottom)
        /**
         * The comment adapter and its item binder live as long as the holder. The CardCommentModel
         * registration happens once, in init.
         */
        private val commentAdapter = MultiTypeAdapter()
        private val commentItemAdapter = CardCommentBinder()
        /**
         * Created with no card. bindPreview supplies the current card through setImages before
         * each bind.
         */
        val imageAdapter = ImagePagerAdapter(null, this)
        /**
         * The callback registered by the last bindImages, kept so the next bind can unregister it.
         */
        var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        init {
            commentAdapter.register(CardCommentModel::class.java, commentItemAdapter)
        }

        /**
         * The "all comments" link shows only when commentsCount is above 1, using the
         * compact-formatted count. The listener is rebuilt with the current bean. At most the
         * first two comments are shown, and a fresh NonScrollLayoutManager is set on each bind.
         */
        fun initComment(bean: MomentDetailBean) {
            if (bean.cardItemData.commentsCount > 1) {
                moreCommentsText.visibility = View.VISIBLE
                moreCommentsText.text = context.getString(
                    R.string.all_comments,
                    StringUtils.formatCompactInt(bean.cardItemData.commentsCount)
                )
            } else {
                moreCommentsText.visibility = View.GONE
            }
            commentItemAdapter.setListener(CardActionCallback(this@MomentDetailBinder, bean))
            commentsRecycler.layoutManager = NonScrollLayoutManager(context)
            commentAdapter.items = bean.comments.take(2)
            commentsRecycler.adapter = commentAdapter
        }
    }

    /**
     * Pages are full-size ImageViews, one per entry in image.images. When there is no card or no
     * image list, the item count is 0.
     */
    inner class ImagePagerAdapter(
        private var image: CardItemData?,
        private val vh: VH
    ) : RecyclerView.Adapter<ImageViewHolder>() {

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val imageView = holder.imageView
            // The placeholder drawable is both the thumbnail and the error image. All three
            // requests use the same center-crop transform, so the swap between them does not
            // change framing.
            val url = image?.images?.get(position)
            val transform = CenterCrop()
            try {
                Glide.with(imageView).asBitmap().load(url)
                    .thumbnail(
                        Glide.with(imageView).asBitmap()
                            .load(R.drawable.image_placeholder_opaque).transform(transform)
                    )
                    .error(
                        Glide.with(imageView).asBitmap()
                            .load(R.drawable.image_placeholder_opaque).transform(transform)
                    )
                    .transform(transform)
                    .into(imageView)
            } catch (e: Throwable) {
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            // ViewPager2 needs its pages to match the parent in both dimensions, so each ImageView
            // is given MATCH_PARENT layout params.
            return ImageViewHolder(ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            })
        }

        override fun getItemCount(): Int {
            return image?.images?.size ?: 0
        }

        /**
         * Only swaps the card reference. bindPreview assigns this adapter to the pager right after
         * calling it.
         */
        fun setImages(image: CardItemData?) {
            this.image = image
        }
    }

    inner class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
