/*
 * Binds a HomeArticleEntity into one card row of a multitype RecyclerView list. The constructor
 * flags decide whether author details and the more button show, and setInProfile turns on the
 * creation-time line. onBindViewHolder fills the texts, badges and like state first, then picks a
 * no-image, single-image or triple-image layout. The holder's show methods switch whole groups of
 * views and choose the big or small action bar. Click listeners are set again on every bind, so a
 * recycled holder always acts on the item it currently shows.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.card.BadgeDrawables
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.FollowingButton
import co.rendavo.android.widget.ptrRecyclerView.TextSizeUtils
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import app.extensions.dpToPx
import extensions.gone
import extensions.invisible
import extensions.setOnClickListenerNoDouble
import extensions.visible
import kotlin.math.roundToInt
import org.jetbrains.anko.attempt
import app.screen.ScreenUtils

class HomeArticleBinder(val from: String,
    private val showAuthor: Boolean,
    val onMoreClick: ((Any, View) -> Unit)? = null,
    val onUrlClick: ((String) -> Unit)? = null,
    var onEntityAction: ((IHomePageEntity) -> Unit)? = null,
    private val showMoreButton: Boolean = true
) : ItemViewBinder<HomeArticleEntity, HomeArticleBinder.HomeArticleViewHolder>() {

    /**
     * Read on every bind, so a change only affects rows bound after it.
     */
    var showCreateTime: Boolean = false

    /**
     * The profile's post list: rows show when each post was made, as a timeline.
     */
    fun setInProfile(inProfile: Boolean) {
        showCreateTime = inProfile
    }

    /**
     * Both the thumbnail and the error request use the same crop and rounded corners as the real
     * image, so the placeholder has the same shape as the loaded picture. Anko's attempt catches
     * anything Glide throws, so a failed load cannot stop the rest of the bind.
     */
    private fun loadImage(url: String, imageView: ImageView) {
        val transformations = arrayOf(CenterCrop(), RoundedCorners(4.dpToPx()))
        imageView.attempt {
            Glide.with(this)
                .asBitmap()
                .load(url)
                .thumbnail(Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.image_placeholder_opaque)
                    .transform(*transformations))
                .error(Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.image_placeholder_opaque)
                    .transform(*transformations))
                .transform(*transformations)
                .into(this)
        }
    }

    /**
     * A timestamp of zero or below only clears the text and leaves the view's visibility as it
     * was.
     */
    private fun bindCreateTime(item: HomeArticleEntity, holder: HomeArticleViewHolder) {
        if (!showCreateTime) {
            holder.mTvCreateTime.gone()
        } else {
            val timeStamp = item.createTime
            if (timeStamp <= 0) {
                holder.mTvCreateTime.text = ""
            } else {
                holder.mTvCreateTime.visible()
                holder.mTvCreateTime.text = StringUtils.formatTime(timeStamp)
            }
        }

    }

    /**
     * Both icons are selected only when liked is exactly true, so missing metaData counts as not
     * liked.
     */
    private fun bindLikeState(item: HomeArticleEntity, holder: HomeArticleViewHolder) {
        holder.ivAction2Small.isSelected = item.metaData?.liked == true
        holder.ivAction2.isSelected = item.metaData?.liked == true
    }

    /**
     * With the author shown, the badge goes in the label image and is cleared to null when there
     * is none, so a recycled row drops its old badge. Otherwise the badge sits to the right of the
     * author name in the action text. setCompoundDrawables draws nothing without bounds, hence the
     * 16dp box.
     */
    private fun bindAuthorIcon(item: HomeArticleEntity, holder: HomeArticleViewHolder) {
        if (showAuthor) {
            val idRes = BadgeDrawables.getBadgeResId(item.author?.user_identity)
            if (idRes == null) holder.label.setImageDrawable(null)
            else holder.label.setImageResource(idRes)
        } else {
            val drawableRight = BadgeDrawables.getBadgeDrawable(item.author?.user_identity).apply {
                this?.setBounds(0, 0, 16.dpToPx(), 16.dpToPx())
            }
            holder.tvAction1.setCompoundDrawables(null, null, drawableRight, null)
            holder.tvAction1Small.setCompoundDrawables(null, null, drawableRight, null)
        }
    }

    /**
     * Runs once for each item bound to a holder, fresh or recycled, so every view it touches is
     * set on each path to avoid stale state.
     */
    override fun onBindViewHolder(holder: HomeArticleViewHolder, item: HomeArticleEntity) {
        holder.run {
            mTvTitle.text = item.title
            tvAction2.text = StringUtils.formatCount(item.likeCount.toString(), ResourceUtils.getString(R.string.like))
            tvAction2Small.text = StringUtils.formatCount(item.likeCount.toString(), ResourceUtils.getString(R.string.like))
            // In author mode the first action text holds the comment count. Without it, that text
            // holds the author name instead.
            if (showAuthor) {
                showUserInfo()
                bindFollow(item.canFollow())
                tvAction1.text = StringUtils.formatCount(item.commentCount.toString(), ResourceUtils.getString(R.string.comment))
                tvAction1Small.text = StringUtils.formatCount(item.commentCount.toString(), ResourceUtils.getString(R.string.comment))
                tvName.text = item.author?.authorName
                mAvatar.attempt {
                    Glide.with(this)
                        .asBitmap()
                        .load(item.author?.authorIcon)
                        .apply(ImageLoader.avatarOptions())
                        .circleCrop()
                        .into(this)
                }
            } else {
                hideUserInfo()
                tvAction1.text = item.author?.authorName
                tvAction1Small.text = item.author?.authorName
            }

            bindAuthorIcon(item, holder)

            // 喜欢态
            bindLikeState(item, holder)

            // 时间
            bindCreateTime(item, holder)

            // The three layout branches are checked in order. An item matching none of them keeps
            // the visibility left by its previous bind.
            if (item.noImage()) {
                showNoImageLayout()
                mTvTitleBig.text = item.title

            } else if (item.showSingleImage()) {
                // bindTitle sets visibility and picks the action bar size from the title length.
                // The text itself is set on the next line.
                bindTitle(item.title)
                mTvTitle.text = item.title
                loadImage(item.images.first(), mIvSingle)

            } else if (item.showTripleImage()) {
                // Reads indexes 1 and 2, so the item must hold at least three images when this
                // branch runs.
                showTripleImages()
                mTvTitleBig.text = item.title
                loadImage(item.images.first(), mIvTriple1)
                loadImage(item.images[1], ivTriple2)
                loadImage(item.images[2], ivTriple3)
            }
        }
        // invisible rather than gone keeps the button's space, so the row layout does not shift.
        if(showMoreButton) {
            holder.mIvMore.visible()
            holder.mIvMoreSmall.visible()
        } else {
            holder.mIvMore.invisible()
            holder.mIvMoreSmall.invisible()
        }
        holder.mIvMore setOnClickListenerNoDouble {
           onMoreClick?.invoke(item, holder.mIvMore)
        }
        holder.mIvMoreSmall setOnClickListenerNoDouble{
            onMoreClick?.invoke(item, holder.mIvMoreSmall)
        }
        holder.mAuthorFollow setOnClickListenerNoDouble {
            holder.mAuthorFollow.animateToFollowing(
                FollowAnimationListener(
                    this@HomeArticleBinder,
                    item
                )
            )
        }
        holder.mLlUser.setOnClickListener(AuthorClickListener(
            holder.mLlUser,
            1000L,
            item
        ))

        holder.root.setOnClickListener(CardClickListener(
            holder.root,
            1000L,
            this,
            item
        ))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HomeArticleViewHolder {
        val view = inflater.inflate(R.layout.item_home_article_binder, parent, false)
        return HomeArticleViewHolder(view)
    }

    /**
     * Inner, so it can reach binder state. It finds every view once at creation and reuses them
     * across binds.
     */
    inner class HomeArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mAvatar: ImageView = itemView.findViewById(R.id.avatar)
        val label: ImageView = itemView.findViewById(R.id.label)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val mTvCreateTime: TextView = itemView.findViewById(R.id.tv_create_time)
        val mAuthorFollow: FollowingButton = itemView.findViewById(R.id.author_follow)
        val mLlUser: LinearLayout = itemView.findViewById(R.id.ll_user)
        val mTvTitleBig: TextView = itemView.findViewById(R.id.tv_title_big)
        val mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val mIvActionSmall: ImageView = itemView.findViewById(R.id.iv_action_small)
        val tvAction1Small: TextView = itemView.findViewById(R.id.tv_action_1_small)
        val ivAction2Small: ImageView = itemView.findViewById(R.id.iv_action2_small)
        val tvAction2Small: TextView = itemView.findViewById(R.id.tv_action_2_small)
        val mIvMoreSmall: ImageView = itemView.findViewById(R.id.iv_more_small)
        val mIvSingle: ImageView = itemView.findViewById(R.id.iv_single)
        val mLlDesc: LinearLayout = itemView.findViewById(R.id.ll_desc)
        val mIvTriple1: ImageView = itemView.findViewById(R.id.iv_triple_1)
        val ivTriple2: ImageView = itemView.findViewById(R.id.iv_triple_2)
        val ivTriple3: ImageView = itemView.findViewById(R.id.iv_triple_3)
        val mIvTripleContainer: LinearLayout = itemView.findViewById(R.id.iv_triple_container)
        val mIvAction: ImageView = itemView.findViewById(R.id.iv_action)
        val tvAction1: TextView = itemView.findViewById(R.id.tv_action_1)
        val ivAction2: ImageView = itemView.findViewById(R.id.iv_action2)
        val tvAction2: TextView = itemView.findViewById(R.id.tv_action_2)
        val mIvMore: ImageView = itemView.findViewById(R.id.iv_more)
        val root: LinearLayout = itemView.findViewById(R.id.root)
        val mActionSmall: ConstraintLayout = itemView.findViewById(R.id.action_small)
        val mActionBig: LinearLayout = itemView.findViewById(R.id.action_big)

        // 文字宽度（用于判断文字是否超过两行）
        private var titleWidth: Float? = null

        // 图片比例
        private val imageRatio = 1.4736842105263157
        /**
         * Splits the screen width, less 40dp, into three equal image widths. Height is width
         * divided by the ratio and truncated, so a 300 px width gives 203 px (300 / 1.4737 =
         * 203.6).
         */
        private val imageWidth: Int = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - 32.dpToPx() - 8.dpToPx())/3
        private val imageHeight: Int = (imageWidth / imageRatio).toInt()

        /**
         * Sizes are fixed once per holder because they depend only on screen width.
         */
        init {
            mIvAction.setImageResource(R.drawable.ic_comment_small)
            mIvActionSmall.setImageResource(R.drawable.ic_comment_small)
            setImageSize(imageWidth, imageHeight)
        }

        private fun showSmallActions() {
            mActionSmall.visibility = View.VISIBLE
            mActionBig.visibility = View.GONE
        }

        private fun showBigActions() {
            mActionSmall.visibility = View.GONE
            mActionBig.visibility = View.VISIBLE
        }

        /**
         * 判断文字是否超过两行
         */
        private fun isLongTitle(context: Context, textWidth: Float, title: String): Boolean {
            if (textWidth == 0f) return false
            if (TextUtils.isEmpty(title)) return false
            // 屏幕宽度 - 各种宽度
            val mod = ResourceUtils.getScreenWidth() - ScreenUtils.dpToPx(context, 160f)
            val lineCount = textWidth * title.length / mod
            return lineCount > 2 || lineCount.roundToInt() >= 3
        }

        /**
         * Triple images use the big action bar, and the title sits above the images in the big
         * title view.
         */
        fun showTripleImages() {
            showBigActions()
            mLlDesc.visibility = View.GONE
            mIvTripleContainer.visibility = View.VISIBLE
            mTvTitleBig.visibility = View.VISIBLE
        }

        fun showUserInfo() {
            mLlUser.visibility = View.VISIBLE
            mIvAction.visibility = View.VISIBLE
            mIvActionSmall.visibility = View.VISIBLE
        }

        /**
         * Hides both the single-image block and the triple container, leaving only the big title
         * and the big action bar.
         */
        fun showNoImageLayout() {
            mLlDesc.visibility = View.GONE
            mIvTripleContainer.visibility = View.GONE
            mTvTitleBig.visibility = View.VISIBLE
            mTvTitle.visibility = View.GONE
            showBigActions()
        }

        /**
         * Also hides the comment icons, because without the author the first action slot shows the
         * name instead of a count.
         */
        fun hideUserInfo() {
            mLlUser.visibility = View.GONE
            mIvAction.visibility = View.GONE
            mIvActionSmall.visibility = View.GONE
        }

        /**
         * Called from init with the shared size, so the single image matches one of the triple
         * cells.
         */
        fun setImageSize(width: Int, height: Int) {
            mIvTriple1.layoutParams.height = height
            mIvTriple1.layoutParams.width = width
            ivTriple2.layoutParams.height = height
            ivTriple2.layoutParams.width = width
            ivTriple3.layoutParams.height = height
            ivTriple3.layoutParams.width = width
            mIvSingle.layoutParams.height = height
            mIvSingle.layoutParams.width = width
        }

        /**
         * resetToFollow runs first so that an animation from an earlier bind does not carry over.
         * When the flag is true the button shows in its not-following state, and otherwise it is
         * marked following and hidden.
         */
        fun bindFollow(following: Boolean) {
            mAuthorFollow.resetToFollow()
            if (following) {
                mAuthorFollow.setFollowing(false)
                mAuthorFollow.visibility = View.VISIBLE
            } else {
                mAuthorFollow.setFollowing(true)
                mAuthorFollow.visibility = View.GONE
            }
        }

        /**
         * Shows the single-image layout and uses the big action bar only when the title is
         * estimated to run past two lines. A null title is treated as empty and so counts as
         * short.
         */
        fun bindTitle(title: String?) {
            mLlDesc.visibility = View.VISIBLE
            mIvTripleContainer.visibility = View.GONE
            mTvTitleBig.visibility = View.GONE
            mTvTitle.visibility = View.VISIBLE

            if (titleWidth == null) {

                titleWidth = TextSizeUtils.measureCharWidth(mTvTitle)
            }
            var isLongTitle = isLongTitle(mTvTitle.context, titleWidth!!, title ?: "")

            if (isLongTitle) {
                showBigActions()
            } else {
                showSmallActions()
            }
        }
    }
}
