/*
 * Binds question entities into rows of a MultiType RecyclerView list: onCreateViewHolder inflates
 * the row, and onBindViewHolder fills in the author, title, answer count and images. It picks one
 * of three layouts (no image, single image or three images) through the holder's show methods. The
 * holder then decides between a big and a small action row, and onBindViewHolder reads that choice
 * through isActionSmall, so the layout call must come before the action text is picked. Taps are
 * passed to the constructor callbacks, and hashtag taps in titles also open the hashtag screen
 * with `from`. The showCreateTime flag, set through setInProfile, is shared by every row this
 * binder binds.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dpToPx
import app.card.BadgeDrawables
import app.screen.ScreenUtils
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.FollowingButton
import co.rendavo.android.widget.ptrRecyclerView.TextSizeUtils
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.utls.TopicTextBuilder
import co.lanrozo.widget.SpanClickTouchListener
import extensions.onFastClick
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

/**
 * showUserInfo decides whether the user header is shown and whether the badge goes in labelIcon or
 * on the action text. moreClickCallback receives the entity and the tapped more icon. `from` is
 * passed on to ActivityNavigator.openHashTag.
 */
class HomeQuestionBinder(
    val from: String,
    private var showUserInfo: Boolean,
    private val moreClickCallback: ((Any?, View) -> Unit)? = null,
    var onTagClick: ((String) -> Unit)? = null,
    var onEntityClick: ((IHomePageEntity) -> Unit)? = null,
    var onTopicClick: ((CardItemData?, String) -> Unit)? = null,
    private val showMoreButton: Boolean = true
) : ItemViewBinder<HomeQuestionEntity, HomeQuestionBinder.QuestionViewHolder>() {

    // Arrow icon drawable to be displayed at the right side of text view.
    private val arrowIcon: Drawable? = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_chervon_right_4dp)?.apply {
        // setCompoundDrawables draws a drawable at its own bounds, so the arrow needs explicit
        // bounds (4dp by 7dp here) or it has no size when attached.
        setBounds(0, 0, dpToPx(4), dpToPx(7))
    }

    /**
     * The placeholder is used both as the thumbnail while loading and as the error image, with the
     * same center crop and 4dp corners, so every state has the same shape. runCatching swallows
     * any exception thrown while starting the load, and the view keeps what it had.
     */
    private fun loadImage(url: String, view: ImageView) {
        val transforms = arrayOf(CenterCrop(), RoundedCorners(dpToPx(4)))
        runCatching {
            Glide.with(view).asBitmap().load(url).thumbnail(
                Glide.with(view).asBitmap().load(R.drawable.image_placeholder_opaque).transform(*transforms)
            ).error(
                Glide.with(view).asBitmap().load(R.drawable.image_placeholder_opaque).transform(*transforms)
            ).transform(*transforms).into(view)
        }
    }

    /**
     * The label is always visible. The relative time is appended after a middle dot only when
     * showCreateTime is on and createTime is positive. For example, a createTime of 0 in a profile
     * still gives just the asked label.
     */
    private fun bindCreateTime(entity: HomeQuestionEntity, holder: QuestionViewHolder) {
        holder.createTimeText.visibility = View.VISIBLE
        if (!showCreateTime) {
            holder.createTimeText.text = ResourceUtils.getString(R.string.asked_a_question)
        } else {
            val time = entity.createTime
            if (time > 0) holder.createTimeText.text =
                ResourceUtils.getString(R.string.asked_a_question) + " \u00B7 " + StringUtils.formatRelativeTime(time) else holder.createTimeText.text =
                ResourceUtils.getString(R.string.asked_a_question)
        }
    }

    /**
     * With showUserInfo on, the badge goes in labelIcon, which is cleared when there is no
     * resource so a recycled row drops its old badge. Otherwise the badge is set, 16dp square, as
     * the right drawable of both action texts. It can then be kept in place of the arrow (see the
     * check in onBindViewHolder).
     */
    private fun bindAuthorIcon(entity: HomeQuestionEntity, holder: QuestionViewHolder) {
        if (showUserInfo) {
            val resId = BadgeDrawables.getBadgeResId(entity.author?.user_identity)
            if (resId == null) holder.labelIcon.setImageDrawable(null)
            else holder.labelIcon.setImageResource(resId)
        } else {
            val drawable = BadgeDrawables.getBadgeDrawable(entity.author?.user_identity)
            drawable?.setBounds(0, 0, dpToPx(16), dpToPx(16))
            holder.actionText1.setCompoundDrawables(null, null, drawable, null)
            holder.actionSmallText1.setCompoundDrawables(null, null, drawable, null)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuestionViewHolder, entity: HomeQuestionEntity) {
        val user = entity.author

        holder.nameText.text = user?.authorName
        holder.titleText.text = entity.title
        // A failure to start the Glide load is swallowed, and the avatar keeps its previous image.
        holder.avatar.runCatching {
            Glide.with(this).asBitmap().load(entity.author?.authorIcon).apply(ImageLoader.photoRequestOptions()).circleCrop().into(this)
        }
        bindCreateTime(entity, holder)
        // The follow button is bound only while the user header is visible.
        if (showUserInfo) {
            holder.userLayout.visibility = View.VISIBLE
            holder.bindFollow(entity.canFollow())
        } else {
            holder.userLayout.visibility = View.GONE
        }

        // The checks are tried in this order, and the first match sets the layout. If none
        // matches, no layout method runs for this bind.
        if (entity.noImage()) {
            holder.showNoImageLayout()
            holder.titleBigText.text = entity.title
        } else if (entity.showSingleImage()) {
            holder.showTitleLayout(entity.title)
            holder.titleText.text = entity.title
            // The single layout uses the first URL. The triple branch reads indices 0 to 2, so it
            // needs at least three images in the list.
            val imageUrl = entity.images.first()
            loadImage(imageUrl, holder.singleImage)
        } else if (entity.showTripleImage()) {
            holder.showTripleImageLayout()
            holder.titleBigText.text = entity.title
            loadImage(entity.images.first(), holder.tripleImage1)
            loadImage(entity.images[1], holder.tripleImage2)
            loadImage(entity.images[2], holder.tripleImage3)
        }
        bindAuthorIcon(entity, holder)
        // This must come after the layout call above, because isActionSmall reads the visibility
        // that showTitleLayout, showNoImageLayout or showTripleImageLayout just set.
        val actionText = if (holder.isActionSmall()) holder.actionSmallText1 else holder.actionText1
        val answerCount = entity.answerCount
        // For example, 1 answer gives the compact "1" plus a space and the singular string, while
        // 3 answers use the plural string. A count of 0 or less shows the singular string with no
        // number.
        if (answerCount > 0) {
            val answerSb = StringBuilder()
            answerSb.append("${StringUtils.formatCompactLong(answerCount)} ")
            if (answerCount > 1) answerSb.append(ResourceUtils.getString(R.string.answers))
            else answerSb.append(ResourceUtils.getString(R.string.answer))
            actionText.text = answerSb.toString()
        } else {
            actionText.text = ResourceUtils.getString(R.string.answer)
        }
        // Index 2 of compoundDrawables is the right drawable. The arrow replaces it when the user
        // header is shown or when nothing is there. So with showUserInfo off, a badge set by
        // bindAuthorIcon stays and no arrow appears, and with no badge the arrow is used.
        if (showUserInfo || actionText.compoundDrawables[2] == null) actionText.setCompoundDrawables(null, null, arrowIcon, null)
        // Anonymous questions show the visibility-off icon (set in the holder's init) in both
        // action rows, whichever row is visible.
        if (entity.anonymous) {
            holder.actionIcon2.visibility = View.VISIBLE
            holder.actionSmallIcon2.visibility = View.VISIBLE
        } else {
            holder.actionIcon2.visibility = View.GONE
            holder.actionSmallIcon2.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the icon's space, so the action row lays out the same
        // either way.
        if (showMoreButton) {
            holder.moreIcon.visibility = View.VISIBLE
            holder.moreSmallIcon.visibility = View.VISIBLE
        } else {
            holder.moreIcon.visibility = View.INVISIBLE
            holder.moreSmallIcon.visibility = View.INVISIBLE
        }
        // The listeners are set again on every bind so they capture this entity. A recycled holder
        // would otherwise report the row it showed before.
        holder.moreIcon.setOnClickListener {
            moreClickCallback?.invoke(
                entity, holder.moreIcon
            )
        }
        holder.moreSmallIcon.setOnClickListener {
            moreClickCallback?.invoke(
                entity, holder.moreSmallIcon
            )
        }
        // The user header, the whole row and the follow button all report the same entity through
        // onEntityClick.
        holder.userLayout.onFastClick {
            onEntityClick?.invoke(entity)
        }
        holder.rootView.onFastClick {
            onEntityClick?.invoke(entity)
        }
        holder.authorFollow.onFastClick {
            onEntityClick?.invoke(entity)
        }
        // This replaces the plain title set earlier with a version carrying hashtag spans. A tag
        // tap first notifies onTopicClick and then opens the hashtag screen with the tag's hot
        // count and `from`.
        holder.titleText.text = TopicTextBuilder.highlightHashTags(
            holder.titleText.context,
            entity.title,
            entity.cardItem?.titleTopicTag ?: emptyList()
        ) { tagName, hotCount ->
            onTopicClick?.invoke(entity.cardItem, tagName)
            ActivityNavigator.openHashTag(
                holder.titleText.context,
                tagName,
                hotCount,
                entity.cardItem,
                from
            )
        }
        holder.titleText.setOnTouchListener(SpanClickTouchListener)
        // Both title views get spans, whichever one the chosen layout shows, so switching layouts
        // on a recycled row needs no extra step.
        holder.titleBigText.text = TopicTextBuilder.highlightHashTags(
            holder.titleBigText.context,
            entity.title,
            entity.cardItem?.titleTopicTag ?: emptyList()
        ) { tagName, hotCount ->
            onTopicClick?.invoke(entity.cardItem, tagName)
            ActivityNavigator.openHashTag(
                holder.titleBigText.context,
                tagName,
                hotCount,
                entity.cardItem,
                from
            )
        }
        holder.titleBigText.setOnTouchListener(SpanClickTouchListener)
    }

    inner class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.avatar)
        val labelIcon: ImageView = itemView.findViewById(R.id.label)
        val nameText: TextView = itemView.findViewById(R.id.tv_name)
        val createTimeText: TextView = itemView.findViewById(R.id.tv_create_time)
        val authorFollow: FollowingButton = itemView.findViewById(R.id.author_follow)
        val userLayout: LinearLayout = itemView.findViewById(R.id.ll_user)
        val titleBigText: TextView = itemView.findViewById(R.id.tv_title_big)
        val titleText: TextView = itemView.findViewById(R.id.tv_title)
        val actionSmallText1: TextView = itemView.findViewById(R.id.tv_action_1_small)
        private val actionSmallText2: TextView = itemView.findViewById(R.id.tv_action_2_small)
        val moreSmallIcon: ImageView = itemView.findViewById(R.id.iv_more_small)

        val singleImage: ImageView = itemView.findViewById(R.id.iv_single)
        private val descLayout: LinearLayout = itemView.findViewById(R.id.ll_desc)

        val tripleImage1: ImageView = itemView.findViewById(R.id.iv_triple_1)
        val tripleImage2: ImageView = itemView.findViewById(R.id.iv_triple_2)
        val tripleImage3: ImageView = itemView.findViewById(R.id.iv_triple_3)
        private val tripleContainer: LinearLayout = itemView.findViewById(R.id.iv_triple_container)

        val actionText1: TextView = itemView.findViewById(R.id.tv_action_1)
        val actionIcon2: ImageView = itemView.findViewById(R.id.iv_action2)
        val actionSmallIcon2: ImageView = itemView.findViewById(R.id.iv_action2_small)
        private val actionText2: TextView = itemView.findViewById(R.id.tv_action_2)
        val moreIcon: ImageView = itemView.findViewById(R.id.iv_more)
        private val actionSmall: View = itemView.findViewById(R.id.action_small)
        private val actionBig: LinearLayout = itemView.findViewById(R.id.action_big)
        val rootView: View = itemView.findViewById(R.id.root)

        // Cached title text size
        private var cachedTitleSize: Float? = null

        /**
         * Width-to-height divisor for the image cells.
         */
        private val imageRatio = 1.4736842105263157

        /**
         * Integer division drops any remainder. For example, if ScreenUtils.getScreenWidth() gives 1080, dpToPx(32)
         * gives 96 and dpToPx(8) gives 24, the result is 960 / 3 = 320.
         */
        private val imageWidth =
            (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - dpToPx(32) - dpToPx(8)) / 3

        /**
         * Integer width divided by the Double ratio, then truncated. A width of 320 gives 320 /
         * 1.4736842105263157 ≈ 217.14, so the height is 217.
         */
        private val imageHeight = (imageWidth / imageRatio).toInt()

        /**
         * Runs once per holder. Every image view is sized here and never again, so the single
         * image gets the same size as each triple cell.
         */
        init {
            actionIcon2.setImageResource(R.drawable.ic_visibility_off)
            actionSmallIcon2.setImageResource(R.drawable.ic_visibility_off)
            resizeImages(imageWidth, imageHeight)
        }

        private fun showBigActions() {
            actionSmall.visibility = View.GONE
            actionBig.visibility = View.VISIBLE
        }

        private fun showSmallActions() {
            actionSmall.visibility = View.VISIBLE
            actionBig.visibility = View.GONE
        }

        fun showNoImageLayout() {
            descLayout.visibility = View.GONE
            tripleContainer.visibility = View.GONE
            showBigActions()
            titleBigText.visibility = View.VISIBLE
            titleText.visibility = View.GONE
        }

        /**
         * The sample width is measured once per holder and cached, so the value stays non-null
         * after the check below. needsBigTitle then picks between the big and small action rows.
         */
        fun showTitleLayout(title: String?) {
            descLayout.visibility = View.VISIBLE
            tripleContainer.visibility = View.GONE
            titleBigText.visibility = View.GONE
            titleText.visibility = View.VISIBLE
            if (cachedTitleSize == null) {
                cachedTitleSize = TextSizeUtils.measureSampleWidth(titleText)
            }
            val textSize = cachedTitleSize!!
            if (needsBigTitle(titleText.context, textSize, title ?: "")) {
                showBigActions()
            } else {
                showSmallActions()
            }
        }

        // Estimates whether the title takes more than two lines beside the single image.
        private fun needsBigTitle(
            context: Context,
            textSize: Float,
            str: String
        ): Boolean {
            // A zero measurement or an empty title always gives the small action row.
            if (textSize == 0f) {
                return false
            }
            if (TextUtils.isEmpty(str)) {
                return false
            }
            // textSize is treated as the width of one character. With 40 for textSize, 60
            // characters and a width of 600, lines is 2400 / 600 = 4, so the result is true. With
            // 30 characters, lines is 2.0, which is not above 2, and rounds to 2, so the result is
            // false.
            val letterCount = str.length
            val width = ResourceUtils.getSystemScreenWidth() -
                    ScreenUtils.dpToPx(context, 160f)
            val lines = (textSize * letterCount) / width
            return (lines > 2 || Math.round(lines) >= 3)
        }

        /**
         * Three images always use the big action row, as the no-image layout does.
         */
        fun showTripleImageLayout() {
            descLayout.visibility = View.GONE
            tripleContainer.visibility = View.VISIBLE
            titleBigText.visibility = View.VISIBLE
            showBigActions()

        }

        /**
         * This is true only after showTitleLayout chose the small row, because the other layouts
         * call showBigActions.
         */
        fun isActionSmall(): Boolean = actionSmall.visibility == View.VISIBLE

        fun resizeImages(width: Int, height: Int) {
            tripleImage1.layoutParams.run {
                this.height = height
                this.width = width
            }
            tripleImage2.layoutParams.run {
                this.height = height
                this.width = width
            }
            tripleImage3.layoutParams.run {
                this.height = height
                this.width = width
            }
            singleImage.layoutParams.run {
                this.height = height
                this.width = width
            }
        }

        /**
         * resetToFollow runs first because the button may still hold the previous row's state.
         * When the user cannot be followed, the button is marked following and hidden.
         */
        fun bindFollow(canFollow: Boolean) {
            authorFollow.resetToFollow()
            if (canFollow) {
                authorFollow.setFollowing(false)
                authorFollow.visibility = View.VISIBLE
            } else {
                authorFollow.setFollowing(true)
                authorFollow.visibility = View.GONE
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuestionViewHolder {
        return QuestionViewHolder(
            inflater.inflate(
                R.layout.item_home_question_binder,
                parent,
                false
            )
        )
    }

    /**
     * This flag is shared by every row. Changing it affects only rows bound afterwards, so rows
     * already on screen keep their text until they are bound again.
     */
    var showCreateTime: Boolean = false

    /**
     * The profile's post list: rows show when each post was made, as a timeline.
     */
    fun setInProfile(inProfile: Boolean) {
        // Profile lists turn on the relative time after the asked label, as bindCreateTime shows.
        showCreateTime = inProfile
    }
}
