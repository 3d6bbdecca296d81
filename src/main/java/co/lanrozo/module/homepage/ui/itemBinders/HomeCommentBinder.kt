/*
 * Binds a home feed comment entry into a card showing the author's avatar, badge and name, the
 * time of the card's first comment, a title prefixed with the post author's name, the first
 * comment's text with mention spans, an optional image, counts and like state. The holder looks up
 * its views once. Each bind then resets every view that changes per item, so a recycled holder
 * does not keep the previous item's data. Taps go to three places. The more button passes the item
 * and the button to actionListener. The user row opens the author's profile. The card root calls
 * itemClickListener and then opens the card detail screen, passing `from` through.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.chat.entity.Author
import co.rendavo.android.module.forum.data.CardCommentModel
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.repo.entity.HomeCommentEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.widget.SpanClickTouchListener
import co.lanrozo.widget.UserMentionSpan

import app.card.BadgeDrawables
import extensions.dp
import extensions.onFastClick

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import org.jetbrains.anko.attempt

/**
 * Binds a home feed comment card.
 */
class HomeCommentBinder(
    val from: String,
    private val actionListener: (Any, View) -> Unit,
    private val authorClickListener: ((String) -> Unit)? = null,
    val itemClickListener: ((IHomePageEntity) -> Unit)? = null
) : ItemViewBinder<HomeCommentEntity, HomeCommentBinder.CommentViewHolder2>() {

    /**
     * Looks up each view once per inflated layout, and reuses the references on every later bind.
     */
    inner class CommentViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
        val avatarView = view.findViewById<ImageView>(R.id.avatar)
        val labelView = view.findViewById<ImageView>(R.id.label)
        val nameView = view.findViewById<TextView>(R.id.tv_name)
        val createTimeView = view.findViewById<TextView>(R.id.tv_create_time)
        val followButton = view.findViewById<FollowingButton>(R.id.author_follow)
        val userLayout = view.findViewById<LinearLayout>(R.id.ll_user)
        val titleBigView = view.findViewById<TextView>(R.id.tv_title_big)
        val titleView = view.findViewById<TextView>(R.id.tv_title)
        val singleImageView = view.findViewById<ImageView>(R.id.iv_single)
        val descLayout = view.findViewById<LinearLayout>(R.id.ll_desc)
        val actionIcon = view.findViewById<ImageView>(R.id.iv_action)
        val commentCountView = view.findViewById<TextView>(R.id.tv_action_1)
        val likeIcon = view.findViewById<ImageView>(R.id.iv_action2)
        val likeCountView = view.findViewById<TextView>(R.id.tv_action_2)
        val moreButton = view.findViewById<ImageView>(R.id.iv_more)
        val rootLayout = view.findViewById<LinearLayout>(R.id.root)

        /**
         * These settings are the same for every item, so they are applied once here.
         * onBindViewHolder never makes the follow button visible again.
         */
        init {
            actionIcon.setImageResource(R.drawable.ic_comment_small)
            actionIcon.visibility = View.VISIBLE
            createTimeView.visibility = View.VISIBLE
            followButton.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CommentViewHolder2 {
        val view = inflater.inflate(R.layout.item_home_comment_binder, parent, false)
        return CommentViewHolder2(view)
    }

    override fun onBindViewHolder(holder: CommentViewHolder2, item: HomeCommentEntity) {
        holder.titleView.text = item.title
        // The count and the localized label are joined by StringUtils.joinWithSpace; the like
        // label on the next line is built the same way.
        holder.commentCountView.text = StringUtils.joinWithSpace(item.commentCount.toString(), ResourceUtils.getString(R.string.comment))
        holder.likeCountView.text = StringUtils.joinWithSpace(item.likeCount.toString(), ResourceUtils.getString(R.string.like))
        holder.nameView.text = item.author?.authorName
        // Anko's attempt catches any exception thrown inside the block, so a failing Glide call
        // does not abort the rest of the bind.
        holder.avatarView.attempt {
            Glide.with(this).asBitmap().load(item.author?.authorIcon).apply(ImageLoader.avatarOptions()).circleCrop().into(this)
        }
        // The time comes from the first comment in cardItem's comments, not from item.comments,
        // which supplies the body text; a null anywhere in the chain gives null.
        val time = item.cardItem?.comments?.firstOrNull()?.cmtTime
        if (time != null) {
            holder.createTimeView.text = StringUtils.formatTimeAgo(time)
        } else {
            holder.createTimeView.text = ""
        }
        bindIdentityIcon(item, holder)
        bindLikeState(item, holder)
        holder.titleView.text = buildTitleText(item.title, item.postAuthor)
        applyMentions(holder.titleBigView, item.comments)
        // Only the first image is shown; an empty list hides the image view.
        if (item.images.isEmpty()) {
            holder.singleImageView.visibility = View.GONE
        } else {
            holder.singleImageView.visibility = View.VISIBLE
            loadImage(item.images.first(), holder.singleImageView)
        }
        holder.moreButton.setOnClickListener {
            actionListener.invoke(item, holder.moreButton)
        }
        // authorClickListener gets the author id, or an empty string when the author is null,
        // through the callback handed to animateToFollowing.
        holder.followButton.setOnClickListener {
            holder.followButton.animateToFollowing {
                authorClickListener?.invoke(item.author?.authorId ?: "")
            }
        }

        holder.userLayout.setOnClickListener {
            openProfile(item, it)
        }
        // Ignores repeated taps within one second
        holder.rootLayout.onFastClick(1000L) {
            // itemClickListener runs before navigation. recommendID falls back to an empty string
            // when cardItem is null, and `from` is passed to the detail screen unchanged.
            itemClickListener?.invoke(item)
            ActivityNavigator.openCardDetail(ActivityUtils.getTopActivity(), item.cardItem, item.cardItem?.cardId, -1, -1, if (item.cardItem != null) item.cardItem!!.recommendID else "", from, "")
        }
    }

    private fun bindIdentityIcon(entity: HomeCommentEntity, holder: CommentViewHolder2) {
        // A null resource id means the identity has no badge. The drawable is then cleared so that
        // a recycled holder drops the old badge.
        BadgeDrawables.getBadgeResId(entity.author?.user_identity).let { resId ->
            if (resId == null) {
                holder.labelView.setImageDrawable(null)
            } else {
                holder.labelView.setImageResource(resId)
            }
        }
    }

    private fun bindLikeState(entity: HomeCommentEntity, holder: CommentViewHolder2) {
        // Selected only when metaData exists and liked is exactly true; a null metaData or a null
        // liked shows as not liked.
        holder.likeIcon.isSelected = entity.metaData?.liked == true
    }

    /**
     * Builds "<name>: <text>" with the prefix in the primary color and the text in black. For
     * example, the author "Ann" and the title "Hi" give "Ann: Hi", with the first 5 characters in
     * the primary color.
     */
    private fun buildTitleText(str: String, author: Author): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        val prefix = "${author.authorName}: "
        val authorSpan = SpannableString(prefix)
        authorSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.app_primary_color)), 0, authorSpan.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        ssb.append(authorSpan)
        val summarySpan = SpannableString(str)
        if (summarySpan.length <= str.length) {
            summarySpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.black)), 0, summarySpan.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        ssb.append(summarySpan)
        return ssb
    }

    /**
     * Only the first comment is shown. A null or empty list clears the view's text, so a recycled
     * holder never shows the previous item's comment.
     */
    private fun applyMentions(view: TextView, list: List<CardCommentModel>?) {
        if (list.isNullOrEmpty()) {
            view.text = ""
            return
        }
        // Only the first comment is rendered, even when the list holds several.
        val comment = list.first()
        val content = comment.content
        val string = SpannableString(content)
        // Each mention becomes a span over [start, start + length), carrying the user id as a
        // string. A mention that would run past the content is skipped: with content length 10,
        // start 8 and length 3, the end is 11, so no span is set.
        comment.mMentionList?.forEach { mention ->
            if (mention.start + mention.length <= comment.content.length) {
                string.setSpan(
                    UserMentionSpan(view.context, mention.userId.toString()),
                    mention.start.toInt(),
                    (mention.start + mention.length).toInt(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        view.text = string
        // SpanClickTouchListener is passed without being constructed, so every holder shares one
        // instance.
        view.setOnTouchListener(SpanClickTouchListener)
    }

    /**
     * The image is center-cropped and then given 4dp rounded corners. The placeholder thumbnail
     * and the error image get the same transforms, so all three share the final shape.
     */
    private fun loadImage(url: String, view: ImageView) {
        val transforms = arrayOf(CenterCrop(), RoundedCorners(4.dp()))
        view.attempt {
            Glide.with(this).asBitmap().load(url).thumbnail(
                Glide.with(this).asBitmap().load(R.drawable.image_placeholder_opaque).transform(*transforms)
            ).error(
                Glide.with(this).asBitmap().load(R.drawable.image_placeholder_opaque).transform(*transforms)
            ).transform(*transforms).into(this)
        }
    }

    private fun openProfile(item: HomeCommentEntity, view: View) {
        // Navigates from the current top activity, not the tapped view's context; a null author
        // gives an empty id.
        ActivityNavigator.openUserProfile(ActivityUtils.getTopActivity(), item.author?.authorId ?: "")
    }
}
