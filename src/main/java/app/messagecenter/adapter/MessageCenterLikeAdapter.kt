/*
 * Binds like notifications (MessageCenterLikeEntity) as a multitype ItemViewBinder onto the shared
 * message-center item layout. onCreateViewHolder inflates the row, and LikeViewHolder looks up its
 * views once and hides the follow button, reply text and like and upvote icons. onBindViewHolder
 * then fills the avatar, badge, cover, name, text and time for each item. A tap on the row opens
 * the card detail aimed at the item's comment and posts a click event tagged with the
 * constructor's location. Taps on the avatar or name pass the item's showUserId to the caller's
 * callback.
 */
package app.messagecenter.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.util.ImageLoader
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterLikeEntity
import co.lanrozo.module.messagecenter.ui.widght.MessageCenterFollowBtn

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC

import app.card.BadgeDrawables

import org.jetbrains.anko.attempt

import com.bumptech.glide.load.Transformation

/**
 * location is used only as the analytics LOCATION parameter; onAuthorClickListener may receive a
 * null user id.
 */
class MessageCenterLikeAdapter(
    private val location: String,
    private val onAuthorClickListener: (String?) -> Unit
) : ItemViewBinder<MessageCenterLikeEntity, MessageCenterLikeAdapter.LikeViewHolder>() {
    override fun onBindViewHolder(holder: LikeViewHolder, item: MessageCenterLikeEntity) {
        // Image loading failures are ignored.
        holder.headerIcon.attempt {
            // The avatar is loaded as a bitmap with the shared icon options and then cropped to a
            // circle. The load runs on every bind, so a recycled row is given the new item's
            // image.
            Glide.with(this).asBitmap()
                    .load(item.headerIcon)
                    .apply(ImageLoader.iconOptions()).circleCrop()
                    .into(this)
        }
        // The badge lookup key is the toString() text of userIdentity, whatever its type.
        holder.userIdentityIndicator.setImageDrawable(BadgeDrawables.getBadgeDrawable(item.userIdentity.toString()))
        // One CenterCrop array is shared by the main, thumbnail and error requests, so the
        // placeholder and the cover are cropped the same way.
        val transformations = arrayOf<Transformation<Bitmap>>(CenterCrop())
        holder.coverImage.attempt {
            // The opaque placeholder is shown through the thumbnail request until the cover
            // arrives. It is shown again through the error request if the cover fails to load.
            Glide.with(this).asBitmap()
                    .load(item.cover)
                    .thumbnail(
                            Glide.with(this).asBitmap()
                                    .load(R.drawable.image_placeholder_opaque)
                                    .transform(*transformations)
                    )
                    .error(
                            Glide.with(this).asBitmap()
                                    .load(R.drawable.image_placeholder_opaque)
                                    .transform(*transformations)
                    )
                    .transform(*transformations)
                    .into(this)
        }
        // A null name is shown as empty text.
        holder.nameView.text = item.name ?: ""
        holder.descView.text = item.content
        holder.timeView.text = item.formattedTime
        // Listeners are set again on every bind and replace the previous item's, so each tap acts
        // on the item currently shown.
        holder.itemView.setOnClickListener {
            // The post id and the message-center source value identify the target. TopCommentModel
            // takes rootCmtId and cmtId from commentData, and both are null when commentData is
            // null.
            ActivityNavigator.openCardDetail(
                holder.itemView.context,
                null,
                item.postId,
                -1,
                -1,
                "",
                SC.LOCATION.R_MESSAGE_CENTER.value,
                topCommentModel = TopCommentModel(item.commentData?.rootCmtId, item.commentData?.cmtId)
            )
            // The click event is posted after the navigation call, with the adapter's location and
            // the jump-to-detail target.
            EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, location)
                    .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.JumpToDetail.value)
                    .post()
        }
        // The avatar and the name both forward showUserId, which may be null, to the caller.
        holder.headerIcon.setOnClickListener {
            onAuthorClickListener.invoke(item.showUserId)
        }
        holder.nameView.setOnClickListener {
            onAuthorClickListener.invoke(item.showUserId)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LikeViewHolder {
        return LikeViewHolder(inflater.inflate(R.layout.item_message_center_common, parent, false))
    }

    class LikeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerIcon: ImageView = itemView.findViewById(R.id.ivHeader)
        val userIdentityIndicator: ImageView = itemView.findViewById(R.id.userIdentityIndicator)
        val coverImage: ImageView = itemView.findViewById(R.id.ivCover)
        val nameView: TextView = itemView.findViewById(R.id.tvName)
        val descView: TextView = itemView.findViewById(R.id.tvDesc)
        val timeView: TextView = itemView.findViewById(R.id.tvTime)
        private val likeIcon: ImageView = itemView.findViewById(R.id.ivLike)
        private val upvoteIcon: ImageView = itemView.findViewById(R.id.ivUpvote)
        private val timeLayout: LinearLayout = itemView.findViewById(R.id.llTime)
        private val replyView: TextView = itemView.findViewById(R.id.tvReply)
        private val followButton: MessageCenterFollowBtn = itemView.findViewById(R.id.btnFollow)
        private val descLayout: LinearLayout = itemView.findViewById(R.id.llDesc)

        /**
         * These are hidden once, when the holder is created. Bind never changes them, so they stay
         * hidden each time the holder is reused.
         */
        init {
            followButton.visibility = View.GONE
            replyView.visibility = View.GONE
            upvoteIcon.visibility = View.GONE
            likeIcon.visibility = View.GONE
        }
    }
}
