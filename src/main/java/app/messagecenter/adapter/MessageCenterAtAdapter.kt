/*
 * Renders MessageCenterATEntity items as rows of a multitype list. onCreateViewHolder inflates the
 * row layout, ViewHolder looks up its views once and hides the follow, reply, upvote and like
 * controls, and onBindViewHolder fills in the rest on every bind. Image loads run through Glide
 * inside attempt blocks, so an exception from a load does not escape the bind. The comment text
 * goes through bindMentions, which lays UserMentionSpan ranges over it. Tapping the row opens the
 * post detail and logs a click event; tapping the avatar or the name hands the user id to the
 * constructor's callback.
 */
package app.messagecenter.adapter

import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.card.BadgeDrawables
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.forum.data.CardCommentModel
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.util.ImageLoader
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterATEntity
import co.lanrozo.module.messagecenter.ui.widght.MessageCenterFollowBtn
import co.lanrozo.widget.SpanClickTouchListener
import co.lanrozo.widget.UserMentionSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import org.jetbrains.anko.attempt

class MessageCenterAtAdapter(
        private val location: String,
        private val onAuthorClickListener: (String?) -> Unit
) : ItemViewBinder<MessageCenterATEntity,
        MessageCenterAtAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: MessageCenterATEntity) {
        with(holder) {
            // Anko's attempt catches anything the Glide chain throws, so a failed load leaves this
            // view as it was and the rest of the row still binds.
            header.attempt {
                Glide.with(this).asBitmap()
                        .load(item.headerIcon as Any?)
                        .apply(ImageLoader.avatarOptions())
                        .circleCrop()
                        .into(this)
            }
            identityIndicator.setImageDrawable(BadgeDrawables.getBadgeDrawable(item.userIdentity.toString()))
            // Answer comments get the QA placeholder; every other item gets the opaque image
            // placeholder.
            val placeholder = if (item.isAnswerComment()) R.mipmap.ic_place_holder_qa else R.drawable.image_placeholder_opaque
            // The cover and both placeholder requests share the same transformation
            val transformations = arrayOf(CenterCrop())
            // The placeholder is shown as a thumbnail while the cover loads and again as the error
            // image if the load fails. Because the placeholder gets the same CenterCrop, it is
            // framed the same way as a real cover.
            cover.attempt {
                Glide.with(this).asBitmap()
                        .load(item.cover as Any?)
                        .thumbnail(Glide.with(this).asBitmap().load(placeholder).transform(*transformations))
                        .error(Glide.with(this).asBitmap().load(placeholder).transform(*transformations))
                        .transform(*transformations)
                        .into(this)
            }
            name.text = item.name
            bindMentions(desc, item.commentData)

            time.text = item.formattedTime

            // The detail screen is opened with a TopCommentModel built from the comment's root and
            // comment ids; both are null when commentData is null. The location passed to the
            // constructor is used only as the analytics parameter.
            itemView.setOnClickListener {
                val context = holder.itemView.context
                val commentData = item.commentData
                ActivityNavigator.openPostDetail(context, null, item.postId, -1, -1, "", SC.LOCATION.R_MESSAGE_CENTER.value,
                        topComment = TopCommentModel(commentData?.rootCmtId, commentData?.cmtId))
                EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION, location)
                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.JumpToDetail.value)
                        .post()
            }
            // The avatar and the name both forward showUserId, which may be null, to the same
            // callback.
            header.setOnClickListener { onAuthorClickListener.invoke(item.showUserId) }
            name.setOnClickListener { onAuthorClickListener.invoke(item.showUserId) }
        }
    }

    private fun bindMentions(view: TextView, model: CardCommentModel?) {
        // With no comment data the view is cleared, so a recycled row does not show a previous
        // item's description.
        if (model == null) {
            view.text = null
            return
        }
        val content = model.content

        val spannableString = SpannableString(content)
        model.mMentionList?.forEach { mention ->
            if (mention.start + mention.length <= model.content.length) {
                spannableString.setSpan(UserMentionSpan(view.context, mention.userId.toString()),
                        mention.start.toInt(), (mention.start + mention.length).toInt(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        }
        view.text = spannableString

        // The null branch above returns before this line, so a row bound without comment data
        // keeps whatever touch listener it had before.
        view.setOnTouchListener(SpanClickTouchListener)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_message_center_common, parent, false))
    }

    /**
     * The four controls hidden in init are never touched by onBindViewHolder, so they stay hidden
     * when the holder is recycled.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val header: ImageView = itemView.findViewById(R.id.ivHeader)
        val identityIndicator: ImageView = itemView.findViewById(R.id.userIdentityIndicator)
        val cover: ImageView = itemView.findViewById(R.id.ivCover)
        val name: TextView = itemView.findViewById(R.id.tvName)
        val desc: TextView = itemView.findViewById(R.id.tvDesc)
        val time: TextView = itemView.findViewById(R.id.tvTime)
        private val like: ImageView = itemView.findViewById(R.id.ivLike)
        private val upvote: ImageView = itemView.findViewById(R.id.ivUpvote)
        private val timeLayout: LinearLayout = itemView.findViewById(R.id.llTime)
        private val reply: TextView = itemView.findViewById(R.id.tvReply)
        private val followButton: MessageCenterFollowBtn = itemView.findViewById(R.id.btnFollow)
        private val descLayout: LinearLayout = itemView.findViewById(R.id.llDesc)

        init {
            followButton.visibility = View.GONE
            reply.visibility = View.GONE
            upvote.visibility = View.GONE
            like.visibility = View.GONE
        }
    }
}
