package app.messagecenter.adapter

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
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.util.ImageLoader
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterCommentsEntity
import co.lanrozo.module.messagecenter.ui.widght.MessageCenterFollowBtn

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC

import org.jetbrains.anko.attempt

/**
 * Binds "commented on your post" rows: the comment text, the post cover and a reply button that
 * hands the comment to the caller; author clicks report the shown user id.
 */
class MessageCenterCommentAdapter(
        private val location: String,
        private val onReplyClickListener: (MessageCenterCommentsEntity) -> Unit,
        private val onAuthorClickListener: (String?) -> Unit
) : ItemViewBinder<MessageCenterCommentsEntity, MessageCenterCommentAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: MessageCenterCommentsEntity) {
        with(holder) {
            header.attempt {
                Glide.with(this).asBitmap()
                        .load(item.headerIcon as Any?)
                        .apply(ImageLoader.avatarOptions())
                        .circleCrop()
                        .into(this)
            }
            identityIndicator.setImageDrawable(BadgeDrawables.getBadgeDrawable(item.userIdentity.toString()))
            // Answer comments get the Q&A placeholder; every other comment uses the opaque one.
            val placeholder = if (item.isAnswerComment()) R.mipmap.ic_place_holder_qa else R.drawable.image_placeholder_opaque
            val transformations = arrayOf(CenterCrop())
            cover.attempt {
                Glide.with(this).asBitmap()
                        .load(item.cover as Any?)
                        .thumbnail(Glide.with(this).asBitmap().load(placeholder).transform(*transformations))
                        .error(Glide.with(this).asBitmap().load(placeholder).transform(*transformations))
                        .transform(*transformations)
                        .into(this)
            }
            name.text = item.name ?: ""
            desc.text = item.commentData?.content ?: ""
            time.text = item.formattedTime

            itemView.setOnClickListener {
                val commentData = item.commentData
                // Opens the post at this comment, the root id and comment id together.
                ActivityNavigator.openPostDetail(itemView.context, null, item.postId, -1, -1, "", SC.LOCATION.R_MESSAGE_CENTER.value,
                        topComment = TopCommentModel(commentData?.rootCmtId, commentData?.cmtId))
                EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION, location)
                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.JumpToDetail.value)
                        .post()
            }
            reply.setOnClickListener { onReplyClickListener.invoke(item) }
            header.setOnClickListener { onAuthorClickListener.invoke(item.showUserId) }
            name.setOnClickListener { onAuthorClickListener.invoke(item.showUserId) }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_message_center_common, parent, false))
    }

    /**
     * The shared row layout; a comment row replies but never follows, upvotes or likes.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val header: ImageView = itemView.findViewById(R.id.ivHeader)
        val identityIndicator: ImageView = itemView.findViewById(R.id.userIdentityIndicator)
        val cover: ImageView = itemView.findViewById(R.id.ivCover)
        val name: TextView = itemView.findViewById(R.id.tvName)
        val desc: TextView = itemView.findViewById(R.id.tvDesc)
        val time: TextView = itemView.findViewById(R.id.tvTime)
        val reply: TextView = itemView.findViewById(R.id.tvReply)
        private val like: ImageView = itemView.findViewById(R.id.ivLike)
        private val upvote: ImageView = itemView.findViewById(R.id.ivUpvote)
        private val timeLayout: LinearLayout = itemView.findViewById(R.id.llTime)
        private val followButton: MessageCenterFollowBtn = itemView.findViewById(R.id.btnFollow)

        init {
            followButton.visibility = View.GONE
            upvote.visibility = View.GONE
            like.visibility = View.GONE
            reply.visibility = View.VISIBLE
        }
    }
}
