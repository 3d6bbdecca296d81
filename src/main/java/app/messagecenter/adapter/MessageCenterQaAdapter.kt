/*
 * Binds message-center Q&A entries to rows of a shared message-center layout in a multitype list.
 * Each row shows the author's avatar, identity badge, name, content, time and a cover. Tapping the
 * row opens the post detail and logs a click event tagged with the adapter's location. Tapping the
 * avatar or the name passes the entry's showUserId to the callback given at construction. The view
 * holder hides the follow, reply and like views that the layout also contains.
 */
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
import co.rendavo.android.util.loadImage
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterQaRequestEntity
import co.lanrozo.module.messagecenter.ui.widght.MessageCenterFollowBtn

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC

class MessageCenterQaAdapter(
    private val location: String,
    private val onAuthorClickListener: (String?) -> Unit
) : ItemViewBinder<MessageCenterQaRequestEntity, MessageCenterQaAdapter.QaViewHolder>() {
    /**
     * Every view and click listener is set again on each bind, so a recycled holder shows only the
     * current item's data and callbacks.
     */
    override fun onBindViewHolder(holder: QaViewHolder, item: MessageCenterQaRequestEntity) {
        holder.headerImage.loadImage(item.headerIcon)
        // The badge is chosen by the string form of userIdentity.
        holder.identityIndicator.setImageDrawable(BadgeDrawables.getBadgeDrawable(item.userIdentity.toString()))
        // The Q&A placeholder resource is passed twice, along with a CenterCrop transform, for the
        // cover.
        holder.coverImage.loadImage(item.cover, R.mipmap.ic_place_holder_qa, R.mipmap.ic_place_holder_qa, CenterCrop())
        holder.nameText.text = item.name
        holder.contentText.text = item.content
        holder.timeText.text = item.getFormattedTime()
        holder.itemView.setOnClickListener { navigateToDetail(holder, item, this, it) }
        holder.headerImage.setOnClickListener { onAvatarClick(this, item, it) }
        holder.nameText.setOnClickListener { onNameClick(this, item, it) }
    }

    /**
     * Opens the detail by postId with no preloaded content, -1 for card type and index, an empty
     * recommendId and the message-center source. It then posts a CLICK event with this adapter's
     * location and the JumpToDetail target.
     */
    private fun navigateToDetail(holder: QaViewHolder, item: MessageCenterQaRequestEntity, adapter: MessageCenterQaAdapter, it: View) {
        ActivityNavigator.openPostDetail(
            holder.itemView.context,
            content = null,
            id = item.postId, cardType = -1,
            index = -1,
            recommendId = "",
            from = SC.LOCATION.R_MESSAGE_CENTER.value
        )
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, adapter.location)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.JumpToDetail.value)
            .post()
    }

    private fun onAvatarClick(adapter: MessageCenterQaAdapter, item: MessageCenterQaRequestEntity, v: View) {
        // showUserId may be null, and the listener accepts String?. Avatar and name taps behave
        // the same.
        adapter.onAuthorClickListener.invoke(item.showUserId)
    }

    private fun onNameClick(adapter: MessageCenterQaAdapter, item: MessageCenterQaRequestEntity, v: View) {
        adapter.onAuthorClickListener.invoke(item.showUserId)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): QaViewHolder {
        val view = inflater.inflate(R.layout.item_message_center_common, parent, false)
        return QaViewHolder(view)
    }

    class QaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerImage: ImageView = itemView.findViewById(R.id.ivHeader)
        val identityIndicator: ImageView = itemView.findViewById(R.id.userIdentityIndicator)
        val coverImage: ImageView = itemView.findViewById(R.id.ivCover)
        val nameText: TextView = itemView.findViewById(R.id.tvName)
        val contentText: TextView = itemView.findViewById(R.id.tvDesc)
        val timeText: TextView = itemView.findViewById(R.id.tvTime)
        private val likeIcon: ImageView = itemView.findViewById(R.id.ivLike)
        private val upvoteIcon: ImageView = itemView.findViewById(R.id.ivUpvote)
        private val timeLayout: LinearLayout = itemView.findViewById(R.id.llTime)
        private val replyText: TextView = itemView.findViewById(R.id.tvReply)
        private val followButton: MessageCenterFollowBtn = itemView.findViewById(R.id.btnFollow)
        private val descLayout: LinearLayout = itemView.findViewById(R.id.llDesc)

        /**
         * These views are hidden once, at creation, and no bind code in this adapter shows them
         * again.
         */
        init {
            followButton.visibility = View.GONE
            replyText.visibility = View.GONE
            likeIcon.visibility = View.GONE
        }
    }
}
