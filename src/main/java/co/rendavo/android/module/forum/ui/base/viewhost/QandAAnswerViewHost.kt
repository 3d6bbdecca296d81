/*
 * Fills one list row for a single answer: the host holds an AnswerModel and a callback, and on
 * bind passes the callback to a QaAnswerViewHolder before filling the row. createViewHolder
 * inflates the row layout. The holder looks up its views lazily, then shows the trimmed answer
 * text, up to three images, author details, the follow button, like and comment counts, and up to
 * two comment previews. Taps on the row, follow button, comment area and like area call the
 * callback with the model from the most recent bind.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.extensions.dpToPx
import co.rendavo.android.module.forum.data.AnswerModel
import co.rendavo.android.module.forum.ui.base.UserInfoView
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.FollowingButton
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sylalor.android.R
import kotlin.LazyThreadSafetyMode
import org.jetbrains.anko.attempt

class QandAAnswerViewHost(commentInfo: AnswerModel, qaContentActionListener: ViewHostCallback) : BaseViewHost<AnswerModel>(commentInfo) {
    private var actionListener = qaContentActionListener
    /**
     * The cast expects a holder made by createViewHolder. The listener is copied on every bind
     * because a recycled holder may have last served another host.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, isGrid: Int) {
        (holder as QaAnswerViewHolder).apply {
            this.actionListener = this@QandAAnswerViewHost.actionListener
            bind(data)
        }
    }

    override fun getViewType(): Int {
        // Returns a fixed view type. RecyclerView reuses holders only between items that report
        // the same type.
        return 19
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return QaAnswerViewHolder(parent.inflate(R.layout.item_qa_answer))
        }
    }

    /**
     * Every call made from QaAnswerViewHolder passes the bound model, even though the parameters
     * are nullable.
     */
    interface ViewHostCallback {
        fun onItemClick(answerModel: AnswerModel?)
        fun onLikeClick(answerModel: AnswerModel?, target: Boolean)
        fun onFollowClick(answerModel: AnswerModel?)
        fun onCommentClick(answerModel: AnswerModel?)
    }

    open class QaAnswerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Each view lookup runs on first access and has no synchronization. Lookups for views that
         * are only used in bind are deferred until the first bind.
         */
        private val contentView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.comment_body) }

        private val imagesContainer by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<LinearLayout>(R.id.imagesContainer) }
        private val image0 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.image0) }
        private val image1 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.image1) }
        private val image2 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.image2) }

        private val more by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.comment_more) }
        private val commentCount by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.comment_count) }
        private val likeCount by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.like_count) }
        private val commentLayout by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ConstraintLayout>(R.id.comment_comment_layout) }
        private val commentNick1 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.comment_nick_1) }
        private val commentNick2 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.comment_nick_2) }
        private val comment1 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.comment_comment_1) }
        private val comment2 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.comment_comment_2) }
        private val commnetMore by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.comment_show_more) }

        private val commentLayout1 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<LinearLayout>(R.id.extra_info_comment_layout) }
        private val likeLayout2 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<LinearLayout>(R.id.extra_info_like_layout) }

        private val mUserInfoView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<UserInfoView>(R.id.comment_user_info) }
        private val followView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<FollowingButton>(R.id.author_follow) }
        private val likeImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.comment_action_like) }

        /**
         * Click lambdas read this field when tapped, not when they are registered, so the listener
         * assigned last receives the events.
         */
        var actionListener: ViewHostCallback? = null

        /**
         * These arrays are built during construction, so they force the lookups for the image and
         * comment views right away. Array index matches the image or comment position.
         */
        private val images = arrayOf(image0, image1, image2)
        private val commentNickViews = arrayOf(commentNick1, commentNick2)
        private val comments = arrayOf(comment1, comment2)

        /**
         * Computes the height of one of three image cells: screen width minus two 12dp margins and
         * two 6dp gaps, divided by three, then scaled to 9:16. Example: a 1080px screen at density
         * 3 gives 1080-72-36=972, then 324 per cell, then 182.25, which truncates to 182.
         */
        private val imageHeight = ((ResourceUtils.getScreenWidth() - dpToPx(12) * 2 - dpToPx(6) * 2) / 3f * 9 / 16).toInt()

        /**
         * Negative and positive statuses both hide the button, while zero shows it, even on
         * a reused view that had hidden it.
         */
        private fun updateFollowView(status: Int) {
            when {
                status < 0 -> followView.visibility = View.GONE
                // status 0 shows the button
                status == 0 -> followView.visibility = View.VISIBLE
                else -> followView.visibility = View.GONE
            }
        }

        /**
         * An index beyond the three image views does nothing. An index beyond the list sets the
         * view to INVISIBLE rather than GONE, so the remaining images keep their slots. Example:
         * with two URLs, image2 is hidden and image0 and image1 load.
         */
        private fun loadImage(index: Int, content: List<String>?) {
            images.getOrNull(index)?.apply {
                if ((content?.size ?: 0) > index) {
                    visibility = View.VISIBLE
                    // attempt swallows any exception thrown while starting the Glide load, so one
                    // bad image does not stop the bind.
                    attempt {
                        Glide.with(this).asBitmap().load(content?.getOrNull(index)).apply(RequestOptions().centerCrop()).into(this)
                    }
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }

        /**
         * All listeners are registered again on each bind so that they capture the current model
         * instead of a previous one.
         */
        fun bind(qaContent: AnswerModel) {
            itemView.setOnClickListener { actionListener?.onItemClick(qaContent) }
            followView.setOnClickListener {
                followView.animateToFollowing {
                    actionListener?.onFollowClick(qaContent)
                }
            }
            commentLayout1.setOnClickListener { actionListener?.onCommentClick(qaContent) }
            likeLayout2.setOnClickListener {
                // Passes the opposite of the heart's current selected state. A liked answer sends
                // false, which requests an unlike.
                actionListener?.onLikeClick(qaContent, !likeImageView.isSelected)
            }
            contentView.text = qaContent.content.trim().toString()
            // The "more" label depends on the trimmed length. 241 or more characters show it, and
            // 240 or fewer hide it.
            if (qaContent.content.trim().toString().length > 240) {
                more.visibility = View.VISIBLE
            } else {
                more.visibility = View.GONE
            }
            if ((qaContent.images?.size ?: 0) == 0) {
                imagesContainer.visibility = View.GONE
            } else {
                imagesContainer.visibility = View.VISIBLE
                // The params are assigned back so that the view applies the new height.
                imagesContainer.layoutParams.let {
                    it.height = imageHeight
                    imagesContainer.layoutParams = it
                }
                (2 downTo 0).forEach {
                    loadImage(it, qaContent.images)
                }
            }

            // The author's sign is shown when it is non-empty; otherwise the creation time is
            // shown.
            val desc = if (qaContent.author.sign.isNullOrEmpty()) {
                qaContent.createTime
            } else {
                qaContent.author.sign
            }
            mUserInfoView.setUserInfo(qaContent.author?.authorName,
                desc,
                qaContent.author?.authorIcon,
                qaContent.author?.authorId,
                qaContent.author.isVerified)

            // if self, then force to be invisible
            if (qaContent.author != null && AccountManager.getCurrentUserId() == qaContent.author.authorId) {
                updateFollowView(-1)
            } else {
                // Only a followStatus of 0 shows the button. Any other value hides it.
                updateFollowView(qaContent.followStatus)
            }
            commentCount.text = "${qaContent.cmtCount}"
            likeCount.text = "${qaContent.likedCount}"
            // With zero likes, the generic upvote label replaces the text "0". Comments below use
            // the same rule.
            if (qaContent.likedCount == 0) {
                likeCount.text = ResourceUtils.getString(R.string.upvote)
            }
            likeImageView.isSelected = qaContent.liked

            if (qaContent.cmtCount == 0) {
                commentCount.text = ResourceUtils.getString(R.string.comment)
            }
            // All comment views are reset first, because a reused holder may still show previews
            // from a previous answer.
            comments[0].visibility = View.GONE
            comments[1].visibility = View.GONE
            commentLayout.visibility = View.GONE
            commnetMore.visibility = View.GONE

            qaContent.comments?.forEachIndexed { index, it ->
                commentLayout.visibility = View.VISIBLE
                // Each comment fills the slot that matches its list index.
                comments[index].visibility = View.VISIBLE
                val commentPrefix = "${it.cmtAuthor?.authorName}:"
                val content = it.content
                val spannableStringBuilder = SpannableStringBuilder(commentPrefix + content)
                // Colors only the "name:" prefix. Example: the author "Ann" gives the prefix
                // "Ann:", so the span covers characters 0 to 4.
                spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#339AF0")), 0, commentPrefix.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                comments[index].text = spannableStringBuilder
                // "Show more" appears only once a second comment has been filled.
                if (index == 1) {
                    commnetMore.visibility = View.VISIBLE
                }
            }
        }
    }
}
