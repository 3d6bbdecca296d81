/*
 * Binds MessageCenterQaInteractiveEntity items as a multitype ItemViewBinder onto the same common
 * message-center row layout used for likes. QaViewHolder finds the row's views once at creation
 * and hides the follow, reply, like and upvote views. onBindViewHolder loads the avatar and cover,
 * sets the badge and the texts, and wires the taps. A tap on the row opens the post's card detail
 * with no comment target and posts a click event with the constructor's location. Taps on the
 * avatar or name send showUserId to the caller's callback.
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
import co.rendavo.android.util.ImageLoader
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterQaInteractiveEntity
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
 * location only labels the click event; onAuthorClickListener is called with the item's
 * showUserId, which may be null.
 */
class MessageCenterQaAdapter2(
    private val location: String,
    private val onAuthorClickListener: (String?) -> Unit
) : ItemViewBinder<MessageCenterQaInteractiveEntity, MessageCenterQaAdapter2.QaViewHolder>() {
    override fun onBindViewHolder(holder: QaViewHolder, item: MessageCenterQaInteractiveEntity) {
        // Image loading failures are ignored.
        holder.headerIcon.attempt {
            // The avatar is requested as a bitmap with the shared icon options plus a circle crop.
            // It is reloaded on every bind, so reused rows show the current item.
            Glide.with(this).asBitmap()
                    .load(item.headerIcon)
                    .apply(ImageLoader.iconOptions()).circleCrop()
                    .into(this)
        }
        // The badge is chosen by the toString() text of userIdentity.
        holder.userIdentityIndicator.setImageDrawable(BadgeDrawables.getBadgeDrawable(item.userIdentity.toString()))
        // A single CenterCrop array is reused for the cover, its thumbnail and its error image, so
        // all three are cropped the same way.
        val transformations = arrayOf<Transformation<Bitmap>>(CenterCrop())
        holder.coverImage.attempt {
            // The question-and-answer placeholder mipmap is shown while the cover loads and is
            // shown again if the cover load fails.
            Glide.with(this).asBitmap()
                    .load(item.cover)
                    .thumbnail(
                            Glide.with(this).asBitmap()
                                    .load(R.mipmap.ic_place_holder_qa)
                                    .transform(*transformations)
                    )
                    .error(
                            Glide.with(this).asBitmap()
                                    .load(R.mipmap.ic_place_holder_qa)
                                    .transform(*transformations)
                    )
                    .transform(*transformations)
                    .into(this)
        }
        // item.name is assigned as is, with no fallback for a null value.
        holder.nameView.text = item.name
        holder.descView.text = item.content
        holder.timeView.text = item.formattedTime
        // The click listener is replaced on each bind, so a recycled row opens the post of the
        // item it currently shows.
        holder.itemView.setOnClickListener {
            // Only the post id and the message-center source value are item-specific here; no
            // topCommentModel is passed.
            ActivityNavigator.openCardDetail(
                    holder.itemView.context,
                    null,
                    item.postId,
                    -1,
                    -1,
                    "",
                    SC.LOCATION.R_MESSAGE_CENTER.value
            )
            // The analytics event follows the navigation call and carries the adapter's location
            // and the jump-to-detail target.
            EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, location)
                    .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.JumpToDetail.value)
                    .post()
        }
        // Both the avatar and the name route to the same author callback with showUserId.
        holder.headerIcon.setOnClickListener {
            onAuthorClickListener.invoke(item.showUserId)
        }
        holder.nameView.setOnClickListener {
            onAuthorClickListener.invoke(item.showUserId)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): QaViewHolder {
        return QaViewHolder(inflater.inflate(R.layout.item_message_center_common, parent, false))
    }

    class QaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
         * These views are hidden once at creation and never touched in bind, so they stay hidden
         * whenever the holder is reused.
         */
        init {
            followButton.visibility = View.GONE
            replyView.visibility = View.GONE
            likeIcon.visibility = View.GONE
            upvoteIcon.visibility = View.GONE
        }
    }
}
