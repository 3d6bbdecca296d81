/*
 * Binds image posts in a multi-type list. Each row has a title with tappable hashtags, a square
 * image pager with an "n/total" counter and dot indicator, like and comment counts, an identity
 * badge, and optionally author details and posting time. onCreateViewHolder sizes each row once,
 * and onBindViewHolder rewires a reused holder for a new HomeImageEntity. The entity's
 * currentImagePosition is the state they share: the page callback writes it, bindPreview restores
 * it, handleItemClick passes it on, and PagerImageSelectListener updates it. Taps leave through
 * the constructor callbacks, ActivityNavigator and CardLauncher.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.card.BadgeDrawables
import app.card.CardLauncher
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.utls.TopicTextBuilder
import co.lanrozo.widget.SpanClickTouchListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import extensions.bindAvatar
import extensions.bindImage
import app.extensions.dpToPx
import app.extensions.getStringById
import extensions.gone
import extensions.invisible
import extensions.onClick
import extensions.show
import org.jetbrains.anko.attempt
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * authorMode picks the layout: full author header (avatar, name, follow button, comment count) or
 * a compact one where commentText shows the author name with a badge. onCardAction gets the card
 * plus a reply callback taking (success, newCount), and from is passed to every navigation call.
 */
class HomeImageBinder(
    val from: String,
    private val authorMode: Boolean,
    private val onMoreClick: ((Any, View) -> Unit)? = null,
    val stringCallback: ((String) -> Unit)? = null,
    private var onItemClick: ((IHomePageEntity) -> Unit)? = null,
    var onCardAction: ((CardItemData, (Boolean, Int) -> Unit) -> Unit)? = null,
    var onTagClick: ((IHomePageEntity, String) -> Unit)? = null,
    private val showMoreButton: Boolean = true
) : ItemViewBinder<HomeImageEntity, HomeImageBinder.ItemViewHolder>() {

    /**
     * Read on each bind, so a change only affects rows bound afterwards.
     */
    var showCreateTime = false

    /**
     * The profile's post list: rows show when each post was made, as a timeline.
     */
    fun setInProfile(inProfile: Boolean) {
        showCreateTime = inProfile
    }

    /**
     * Runs once per holder; everything set here survives recycling, while onBindViewHolder must
     * reset all per-item state.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemViewHolder {
        val rootView =
            inflater.inflate(R.layout.item_home_image_binder, parent, false)
        val itemViewHolder = ItemViewHolder(rootView)

        // The container height and both pager dimensions use the same ScreenUtils.getScreenWidth() value, so the pager
        // is square and fills the container's height.
        val imageContainerParams = itemViewHolder.imageContainer.layoutParams
        // On a 1080 px wide screen the container becomes 1080 px tall, matching the 1080x1080
        // pager.
        imageContainerParams.height = ScreenUtils.getScreenWidth()

        itemViewHolder.imageContainer.layoutParams = imageContainerParams

        val previewPagerParams =
            FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth())
        itemViewHolder.previewPager.layoutParams = previewPagerParams

        return itemViewHolder
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        item: HomeImageEntity
    ) {
        // Posts without a cardItem get an empty tag list. A tag tap first reports to onTagClick
        // and then always opens the hashtag page.
        holder.mTvTitle.text = TopicTextBuilder.highlightHashTags(
            holder.mTvTitle.context,
            item.title,
            item.cardItem?.topic_tag ?: emptyList()
        ) { tag_name, hot_count ->
            onTagClick?.invoke(item, tag_name)
            ActivityNavigator.openHashTag(
                holder.mTvTitle.context,
                tag_name,
                hot_count,
                item.cardItem,
                from
            )
        }
        // Routes the title's touches through SpanClickTouchListener so the hashtag spans built
        // above receive them.
        holder.mTvTitle.setOnTouchListener(SpanClickTouchListener)
        // The holder is reused. If the last row's callback stayed registered, swipes would write
        // positions into the old entity and show its image count.
        holder.pageChangeCallback?.let { holder.previewPager.unregisterOnPageChangeCallback(it) }
        holder.pageChangeCallback = null
        // The pager jumps to the saved page before the new callback is registered, so that jump
        // does not fire onPageSelected.
        bindPreview(item, holder)

        // In author mode a blank title hides only the text and keeps its container. Otherwise the
        // whole container collapses.
        if (authorMode) {
            if (TextUtils.isEmpty(item.title) || isBlankText(item.title)) {
                holder.titleContainer.show()
                holder.mTvTitle.gone()
            } else {
                holder.titleContainer.show()
                holder.mTvTitle.show()
            }
            holder.showAuthorInfo()
            holder.bindFollowState(item.canFollow())
            holder.commentText.text = StringUtils.abbreviateCount(
                item.commentCount.toString(),
                ResourceUtils.getString(R.string.comment)
            )
            holder.authorName.text = item.author?.authorName
            holder.mAvatar.bindAvatar(item.author?.authorIcon)
        } else {
            if (TextUtils.isEmpty(item.title) || isBlankText(item.title)) {
                holder.titleContainer.gone()
                holder.mTvTitle.gone()
            } else {
                holder.titleContainer.show()
                holder.mTvTitle.show()
            }
            holder.hideAuthorInfo()
            holder.commentText.text = item.author?.authorName
        }

        // Counter and indicator appear only for two or more images, so single-image rows keep
        // pageChangeCallback null. With 3 images and currentImagePosition 1 the counter reads
        // "2/3".
        if (item.images.size > 1) {
            holder.mTvIndex.show()
            holder.mLlIndicator.show()
            holder.mLlIndicator.attachToPager(holder.previewPager)
            holder.mTvIndex.text =
                (item.currentImagePosition + 1).toString() + "/" + item.images.size
            holder.pageChangeCallback = object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Saving the page in the entity lets bindPreview restore it after the row
                    // scrolls away and is bound again.
                    item.currentImagePosition = position
                    holder.mTvIndex.text =
                        (item.currentImagePosition + 1).toString() + "/" + item.images.size
                }
            }
            holder.pageChangeCallback?.let { holder.previewPager.registerOnPageChangeCallback(it) }
        } else {
            holder.mTvIndex.gone()
            holder.mLlIndicator.gone()
        }

        // Rows without a cardItem ignore the tap. Only a successful reply updates likeCount. The
        // liked flag is read from metaData and is not changed here.
        holder.likeContainer.onClick {
            item.cardItem?.let { cardItem ->
                onCardAction?.invoke(cardItem) { success, newCount ->
                    if (success) {
                        item.likeCount = newCount.toLong()
                        bindLikeState(item, holder)
                    }
                }
            }
        }

        bindLikeState(item, holder)
        bindIdentityIcon(item, holder)
        bindCreateTime(item, holder)

        // invisible keeps the button's space, so the header layout does not shift when the button
        // is hidden.
        if (showMoreButton) {
            holder.mIvMore.show()
        } else {
            holder.mIvMore.invisible()
        }

        holder.mIvMore.setOnClickListener {
            onMoreClick?.invoke(
                item,
                holder.mIvMore
            )
        }

        // Reports the author id only when canFollow() is true, and sends an empty string if the
        // author is missing. The button's state is not changed here.
        holder.mAuthorFollow.onClick {
            if (item.canFollow()) {
                stringCallback?.invoke(item.author?.authorId ?: "")
            }
        }

        holder.mLlUser.onClick {
            ActivityNavigator.openUserProfile(it.context, item.author?.authorId ?: "")
        }

        holder.root.onClick {
            handleItemClick(item, holder)
        }

        // Reassigned on each bind because PagerImageSelectListener clears the name from the pager
        // and moves it to another view.
        ViewCompat.setTransitionName(
            holder.previewPager,
            getStringById(R.string.transition_view)
        )
    }

    /**
     * The holder's single adapter gets the new entity and is set again so the pager drops the
     * previous item's pages. setCurrentItem with smoothScroll false jumps without animating.
     */
    private fun bindPreview(entity: HomeImageEntity, itemViewHolder: ItemViewHolder) {
        itemViewHolder.previewAdapter.entity = entity
        itemViewHolder.previewPager.setAdapter(itemViewHolder.previewAdapter)
        itemViewHolder.previewPager.setCurrentItem(entity.currentImagePosition, false)
    }

    /**
     * Shows one page per image and has no pages while entity is null. vh is the owning row, passed
     * to handleItemClick so a tap on an image behaves like a tap on the row.
     */
    inner class PreviewAdapter(
        var entity: HomeImageEntity?,
        var vh: ItemViewHolder
    ) : RecyclerView.Adapter<PreviewViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
            // Built in code with MATCH_PARENT so each page fills the square pager.
            val imageView = ImageView(parent.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return PreviewViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
            val imageView = holder.imageView
            imageView.bindImage(
                entity?.images?.get(position), CenterCrop()
            )
            holder.imageView.onClick {
                entity?.let { handleItemClick(it, vh) }
            }
        }

        override fun getItemCount(): Int {
            return entity?.images?.size ?: 0
        }
    }

    inner class PreviewViewHolder(val imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)

    /**
     * onItemClick is always notified first. Because attempt returns a non-null result, the
     * openCardDetail fallback runs only when cardItem is null. An exception from openCard is
     * caught by attempt and does not trigger the fallback.
     */
    internal fun handleItemClick(entity: HomeImageEntity, holder: ItemViewHolder) {
        onItemClick?.invoke(entity)

        entity.cardItem?.let { attempt {
            CardLauncher.openCard(
                ActivityUtils.getTopActivity(),
                it,
                holder.previewPager,
                entity.currentImagePosition,
                from,
                PagerImageSelectListener(entity, holder)
            )
        } } ?: run {
            // Opens the detail screen by id alone: no card object, -1 and an empty recommendId.
            ActivityNavigator.openCardDetail(
                ActivityUtils.getTopActivity(),
                null,
                entity.id,
                -1,
                recommendId = "",
                from = from
            )
        }
    }

    /**
     * With showCreateTime off the field is hidden. A createTime of zero or less only clears the
     * text and leaves visibility unchanged. A positive value is shown as relative time.
     */
    private fun bindCreateTime(entity: HomeImageEntity, itemViewHolder: ItemViewHolder) {
        if (!showCreateTime) {
            itemViewHolder.mTvCreateTime.gone()
            return
        }

        val createTime = entity.createTime
        if (createTime <= 0) {
            itemViewHolder.mTvCreateTime.text = ""
        } else {
            itemViewHolder.mTvCreateTime.show()
            itemViewHolder.mTvCreateTime.text =
                StringUtils.formatRelativeTime(createTime)
        }
    }

    /**
     * Called with a chosen image position and a view. It copies the position into cardItem and
     * then back into the entity, so both agree. It moves the transition name from the pager to
     * that view, then jumps the pager to the same page without animation.
     */
    class PagerImageSelectListener(private val entity: HomeImageEntity, private val holder: ItemViewHolder) : co.lanrozo.module.homepage.ui.itemBinders.ImageSelectListener(entity, holder) {
        override fun onImageSelectListener(position: Int, view: View) {
            val cardItem = attempt {
                entity.cardItem?.also { it.currentImagePosition = position } }.value
            cardItem?.let { entity.currentImagePosition = it.currentImagePosition!! }

            // Clearing the pager's name first keeps only one view carrying the shared transition
            // name.
            ViewCompat.setTransitionName(
                holder.previewPager,
                ""
            )
            ViewCompat.setTransitionName(
                view,
                getStringById(R.string.transition_view)
            )
            holder.previewPager.setCurrentItem(position, false)
        }

    }

    /** Redraws a row's like state and count once the like action has answered (LikeResultCallback). */
    fun refreshItem(entity: HomeImageEntity, itemViewHolder: ItemViewHolder) = bindLikeState(entity, itemViewHolder)

    /**
     * A likeCount of 1200 is passed as "1200" with the like label for abbreviateCount to shorten.
     * A null metaData counts as not liked. isSelected switches the selector set on likeIcon in
     * init.
     */
    private fun bindLikeState(entity: HomeImageEntity, itemViewHolder: ItemViewHolder) {
        itemViewHolder.likeCountText.text = StringUtils.abbreviateCount(
            entity.likeCount.toString(),
            ResourceUtils.getString(R.string.like)
        )
        itemViewHolder.likeIcon.isSelected = entity.metaData?.liked ?: false
    }

    /**
     * In author mode the badge goes into label, and a null id clears a badge left from the
     * holder's previous item. Otherwise the badge is drawn 16 dp square to the right of
     * commentText. setCompoundDrawables draws with the bounds already on the drawable, so those
     * bounds must be set first.
     */
    private fun bindIdentityIcon(entity: HomeImageEntity, itemViewHolder: ItemViewHolder) {
        if (authorMode) {
            val resId = BadgeDrawables.getBadgeResId(entity.author?.user_identity)
            if (resId == null) {
                itemViewHolder.label.setImageDrawable(null)
            } else {
                itemViewHolder.label.setImageResource(resId)
            }
        } else {
            val drawable = BadgeDrawables.getBadgeDrawable(entity.author?.user_identity)
            drawable?.setBounds(0, 0, 16.dpToPx(), 16.dpToPx())
            itemViewHolder.commentText.setCompoundDrawables(
                null,
                null,
                drawable,
                null
            )
        }
    }

    /**
     * Only plain spaces are removed, so "   " counts as blank but a title of only tabs or newlines
     * does not.
     */
    fun isBlankText(text: String): Boolean {
        return TextUtils.isEmpty(text.replace(" ", ""))
    }

    /**
     * Looks up every view once per holder. It is an inner class so its adapter can reach the
     * binder's handleItemClick.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mAvatar = view.findViewById<ImageView>(R.id.avatar)
        val label = view.findViewById<ImageView>(R.id.label)
        val authorName = view.findViewById<TextView>(R.id.tv_name)
        val mTvCreateTime = view.findViewById<TextView>(R.id.tv_create_time)
        val mAuthorFollow = view.findViewById<FollowingButton>(R.id.author_follow)
        val mLlUser = view.findViewById<LinearLayout>(R.id.ll_user)
        val mTvTitle = view.findViewById<TextView>(R.id.tv_title)
        val previewPager = view.findViewById<ViewPager2>(R.id.vpPreview)
        val mTvIndex = view.findViewById<TextView>(R.id.tvIndex)
        val imageContainer = view.findViewById<FrameLayout>(R.id.iv_container)
        val mLlIndicator = view.findViewById<ScrollingPagerIndicator>(R.id.llIndicator)
        val mIvAction = view.findViewById<ImageView>(R.id.iv_action)
        val commentText = view.findViewById<TextView>(R.id.tv_action_1)
        val likeIcon = view.findViewById<ImageView>(R.id.iv_action2)
        val likeCountText = view.findViewById<TextView>(R.id.tv_action_2)
        val likeContainer = view.findViewById<LinearLayout>(R.id.ll_action2)
        val mIvMore = view.findViewById<ImageView>(R.id.iv_more)
        val root = view.findViewById<LinearLayout>(R.id.root)
        val titleContainer = view.findViewById<FrameLayout>(R.id.flTitle)

        /**
         * One adapter per holder, kept across binds. bindPreview swaps in each new entity.
         */
        val previewAdapter = PreviewAdapter(null, this)

        /**
         * Kept so the next bind can unregister it before registering a callback for the new item.
         */
        var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        init {
            // These icons are the same for every row, so they are set once here instead of on each
            // bind.
            mIvAction.setImageResource(R.drawable.ic_comment_small)
            likeIcon.setImageResource(R.drawable.selector_icon_like)
        }

        fun showAuthorInfo() {
            mLlUser.show()
            mIvAction.show()
        }

        fun hideAuthorInfo() {
            mLlUser.gone()
            mIvAction.gone()
        }

        /**
         * After a reset, true shows the button in its not-following state. false marks it as
         * following and hides it.
         */
        fun bindFollowState(follow: Boolean) {
            mAuthorFollow.resetToFollow()
            if (follow) {
                mAuthorFollow.setFollowing(false)
                mAuthorFollow.show()
            } else {
                mAuthorFollow.setFollowing(true)
                mAuthorFollow.gone()
            }
        }
    }
}
