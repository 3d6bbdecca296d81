/*
 * Binds a CardItemData video card to one RecyclerView row for a multitype adapter.
 * onCreateViewHolder inflates the row, and ViewHolder looks up its child views once;
 * onBindViewHolder then fills the hashtag title, avatar, badge, name, cover, counts, follow state
 * and comment previews. Holders are recycled, so each bind resets or overwrites per-row state such
 * as like selection, follow button, badge, cover and comment views. Most taps go to the optional
 * ItemActionListener with the bound item, while hashtag and avatar taps navigate straight through
 * ActivityNavigator using the from value given at construction.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.graphics.Color
import android.graphics.Typeface
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.account.AccountManager
import app.card.BadgeDrawables
import app.extensions.getStringById

import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.forum.data.CardCommentModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.utls.TopicTextBuilder
import co.lanrozo.widget.SpanClickTouchListener
import co.lanrozo.widget.UserMentionSpan

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import org.jetbrains.anko.attempt
import org.jetbrains.anko.textColor

/**
 * The from value is passed on to hashtag navigation and to the own-post branch of onAuthorClick.
 * The tagClickListener is a var, so it can be set after construction; it runs before hashtag
 * navigation.
 */
class VideoListBinder(
    /**
     * 从哪个详情页进入
     */
    val from: String,
    private val listener: ItemActionListener? = null,
    var tagClickListener: ((CardItemData, String) -> Unit)? = null
) : ItemViewBinder<CardItemData, VideoListBinder.ViewHolder>() {
    /**
     * Child views are resolved once per holder, so binding never calls findViewById.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.ivAvatar)
        val label: ImageView = view.findViewById(R.id.ivLabel)
        val name: TextView = view.findViewById(R.id.tvName)
        val followButton: FollowingButton = view.findViewById(R.id.fbAuthorFollow)
        val title: TextView = view.findViewById(R.id.tvTitle)
        val videoCover: ImageView = view.findViewById(R.id.ivVideo)
        val playTimes: TextView = view.findViewById(R.id.tvPlayTimes)
        val duration: TextView = view.findViewById(R.id.tvDuration)
        val viewMore: TextView = view.findViewById(R.id.tvViewMore)
        val addComment: TextView = view.findViewById(R.id.tvAddComment)
        val commentCount: TextView = view.findViewById(R.id.tvCommentCount)
        val likeIcon: ImageView = view.findViewById(R.id.ivLike)
        val likeCount: TextView = view.findViewById(R.id.tvLikeCount)
        val shareIcon: ImageView = view.findViewById(R.id.ivShare)
        val commentContainer: LinearLayout = view.findViewById(R.id.llComment)
        val sign: TextView = view.findViewById(R.id.tvSign)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_video_list_binder, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CardItemData) {
        // The title's hashtags become tappable spans; a tap first notifies tagClickListener, then
        // opens the hashtag page with the tag and its hot count. An item with no topic tags gets
        // an empty list.
        holder.title.text = TopicTextBuilder.highlightHashTags(
            holder.title.context,
            item.title,
            item.titleTopicTag ?: listOf()
        ) { tag,hotCount ->
            tagClickListener?.invoke(item,tag)
            ActivityNavigator.openHashTag(holder.title.context, tag,hotCount,item, from)
        }
        // Without this touch listener, taps on the title's spans would not reach their click
        // handlers.
        holder.title.setOnTouchListener(SpanClickTouchListener)

        bindUserIdentity(holder, item)
        Glide.with(holder.avatar)
            .load(item.author?.authorIcon)
            .circleCrop()
            .into(holder.avatar)

        holder.name.text = item.author.authorName

        // With no images the cover view is cleared, so a recycled holder does not show an
        // earlier image.
        if (item.images.isNotEmpty()) {
            // Only the first image is used as the cover.
            val cover: Any? = item.images[0]
            // One transformation array is shared by the thumbnail, error and main requests, so the
            // placeholder gets the same crop and 20-pixel corners as the cover.
            val transformations = arrayOf(CenterCrop(), RoundedCorners(20))
            // Failures while starting the load are swallowed
            holder.videoCover.attempt {
                Glide.with(this)
                    .asBitmap()
                    .load(cover)
                    .thumbnail(
                        Glide.with(this)
                            .asBitmap()
                            .load(R.drawable.image_placeholder_opaque)
                            .transform(*transformations)
                    )
                    .error(
                        Glide.with(this)
                            .asBitmap()
                            .load(R.drawable.image_placeholder_opaque)
                            .transform(*transformations)
                    )
                    .transform(*transformations)
                    .into(this)
            }
        } else {
            Glide.with(holder.videoCover).clear(holder.videoCover)
            holder.videoCover.setImageDrawable(null)
        }

        holder.duration.text = StringUtils.formatDurationHms(item.videoDuration)
        // Selection is cleared before reading metadata, so a recycled row with null metadata does
        // not keep an earlier liked state.
        holder.likeIcon.isSelected = false
        item.metadata?.let {
            holder.likeIcon.isSelected = it.liked
        }

        // The button is reset first so a recycled row starts from the not-following state before
        // this item's status is applied.
        holder.followButton.resetToFollow()
        // The button is hidden on the current user's own posts.
        if (TextUtils.equals(item.author.authorId, AccountManager.getCurrentUserId())) {
            holder.followButton.visibility = View.GONE
        }
        else {
            // Only status 0 shows the button as not following; any other value, including null
            // metadata, marks it as following and hides it.
            when (item.metadata?.followStatus) {
                0 -> {
                    holder.followButton.setFollowing(false)
                    holder.followButton.visibility = View.VISIBLE
                }
                else -> {
                    holder.followButton.setFollowing(true)
                    holder.followButton.visibility = View.GONE
                }
            }
        }
        // Counts are formatted together with a label; the play label is a literal, while the
        // comment and like labels come from string resources.
        holder.playTimes.text = StringUtils.formatWithLabel(item.view_count.toString(), "Play")
        holder.commentCount.text = StringUtils.formatWithLabel(item.commentsCount.toString(), ResourceUtils.getString(R.string.comment))
        holder.likeCount.text = StringUtils.formatWithLabel(item.likeCount.toString(), ResourceUtils.getString(R.string.like))

        // Each handler captures this bind's item, so a recycled row reports its current item. With
        // no listener, these taps do nothing.
        holder.viewMore.setOnClickListener {
            listener?.onViewMoreClicked(item)
        }
        holder.addComment.setOnClickListener {
            listener?.onAddCommentClicked(item)
        }
        holder.shareIcon.setOnClickListener {
            listener?.onShareClicked(item)
        }
        holder.videoCover.setOnClickListener {
            listener?.onVideoClicked(item)
        }
        holder.itemView.setOnClickListener {
            listener?.onVideoClicked(item)
        }
        // onFollowAnimated is called only from inside the block handed to animateToFollowing, not
        // directly on the click.
        holder.followButton.setOnClickListener {
            holder.followButton.animateToFollowing {
                listener?.onFollowAnimated(item)
            }
        }


        if (item.comments.isNotEmpty()) {
            // Old comment views are removed before adding new ones, or rows would pile up on a
            // recycled holder.
            holder.commentContainer.removeAllViews()
            holder.commentContainer.visibility = View.VISIBLE
            holder.viewMore.visibility = View.VISIBLE
            var count = 0
            for (comment in item.comments) {
                // at most two comments are shown
                if (++count == 3)
                    break
                // Each preview is added full width with an 8dp top margin.
                val cmtView = createCommentView(holder.commentContainer.context, comment)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = ResourceUtils.dp(8f)
                holder.commentContainer.addView(cmtView, params)
            }
        }
        else {
            // With no comments, the whole preview area and the view-more link are hidden.
            holder.commentContainer.visibility = View.GONE
            holder.viewMore.visibility = View.GONE
        }

        holder.avatar.setOnClickListener {
            onAuthorClick(item,this,it)
        }

        // When the author or the author's sign is null, a fixed string resource is shown instead.
        holder.sign.text = item.author?.sign?:getStringById(R.string.assalamualaikum)
    }

    /**
     * Looks up a badge for the author's identity; a null result clears the image, so a recycled
     * row does not keep the badge of an earlier author.
     */
    private fun bindUserIdentity(holder: ViewHolder, data: CardItemData) {
        val res = BadgeDrawables.getBadgeResId(data.author?.user_identity)
        if (res == null) {
            holder.label.setImageDrawable(null)
        } else {
            holder.label.setImageResource(res)
        }
    }

    /**
     * Builds one comment preview in code as 14sp black text, at most three lines ending in an
     * ellipsis, with 4dp extra spacing between lines.
     */
    private fun createCommentView(context: Context, comment: CardCommentModel): TextView {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.textColor = Color.BLACK
        textView.maxLines = 3
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setLineSpacing(ResourceUtils.dp(4f).toFloat(), 1f)
        val author = "${comment.cmtAuthor.authorName}: "
        // The text is "name: content"; the author prefix always ends in ": ", so it is never
        // empty.
        val str = if (author.isNotEmpty()) "$author${comment.content}" else ""
        val span = SpannableString(str)

        if(author.length <= str.length) {
            // Bold covers only the author prefix, up to and including the colon and space.
            span.setSpan(StyleSpan(Typeface.BOLD), 0, author.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Mention offsets count from the start of the content, so each one is shifted by the
        // prefix length. For example, with prefix "Ann: " (5 chars), a mention at start 3 with
        // length 4 spans 8 to 12 and is applied only if 12 fits within the text.
        comment.mMentionList?.forEach { mention ->
            if ((mention.start + mention.length + author.length) <= str.length) {
                span.setSpan(
                    UserMentionSpan(textView.context, "${mention.userId}"),
                    mention.start.toInt() + author.length,
                    (mention.start + mention.length + author.length).toInt(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        textView.text = span
        // Lets the mention spans in this preview respond to taps.
        textView.setOnTouchListener(SpanClickTouchListener)
        return textView
    }

    /**
     * Callbacks for row taps; each gets the item bound when the tap handler was set.
     */
    interface ItemActionListener {
        fun onViewMoreClicked(item: CardItemData)
        fun onAddCommentClicked(item: CardItemData)
        fun onShareClicked(item: CardItemData)
        fun onVideoClicked(item: CardItemData)
        fun onFollowAnimated(item: CardItemData)
    }

    /**
     * With a null author or author id, the tap does nothing. Tapping your own avatar opens the
     * post itself with the binder's from value, while any other author opens that user's profile.
     * Both use the top activity rather than the view's context.
     */
    private fun onAuthorClick(
        item: CardItemData,
        binder: VideoListBinder,
        it: View
    ) {
        item.author?.authorId?.let {authorId->
            if (TextUtils.equals(authorId, AccountManager.getCurrentUserId())) {
                ActivityNavigator.openCommonPost(
                    ActivityUtils.getTopActivity(),
                    item,
                    item.id,
                    -1,
                    -1,
                    item.recommendID,
                    binder.from,
                    "",
                    null
                )
            }
            else {
                ActivityNavigator.openUserProfile(ActivityUtils.getTopActivity(),authorId)
            }
        }
    }
}
