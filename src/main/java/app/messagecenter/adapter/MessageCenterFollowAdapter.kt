package app.messagecenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.card.BadgeDrawables
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.body.FollowParams
import co.rendavo.android.util.ImageLoader
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterFollowEntity
import co.lanrozo.module.messagecenter.ui.widght.MessageCenterFollowBtn

import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import org.jetbrains.anko.attempt

/**
 * Binds "followed you" rows. The button shows friend (both follow), following, or follow; a tap
 * hands the caller the params that flip the viewer's follow of the shown user (status 1 follows,
 * 0 unfollows). The row itself opens that user's profile.
 */
class MessageCenterFollowAdapter(
        private val onFollowClickListener: (FollowParams) -> Unit
) : ItemViewBinder<MessageCenterFollowEntity, MessageCenterFollowAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: MessageCenterFollowEntity) {
        with(holder) {
            header.attempt {
                Glide.with(this).asBitmap()
                        .load(item.iconHead as Any?)
                        .apply(ImageLoader.avatarOptions())
                        .circleCrop()
                        .into(this)
            }
            identityIndicator.setImageDrawable(BadgeDrawables.getBadgeDrawable(item.userIdentity.toString()))
            name.text = item.name ?: ""
            desc.text = item.content
            time.text = item.formattedTime

            val following = item.followData?.followStatus == 1
            when {
                following && item.followData?.followMeStatus == 1 -> followButton.setFriendState()
                following -> followButton.setFollowingState()
                else -> followButton.setFollowState()
            }
            val targetId = item.showUserId ?: item.userId
            followButton.setOnClickListener {
                onFollowClickListener.invoke(FollowParams(targetId, if (following) 0 else 1))
            }
            itemView.setOnClickListener {
                ActivityNavigator.openUserProfile(itemView.context, targetId)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_message_center_common, parent, false))
    }

    /**
     * The shared row layout; a follow row shows the follow button and no cover, reply, upvote or
     * like.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val header: ImageView = itemView.findViewById(R.id.ivHeader)
        val identityIndicator: ImageView = itemView.findViewById(R.id.userIdentityIndicator)
        val name: TextView = itemView.findViewById(R.id.tvName)
        val desc: TextView = itemView.findViewById(R.id.tvDesc)
        val time: TextView = itemView.findViewById(R.id.tvTime)
        val followButton: MessageCenterFollowBtn = itemView.findViewById(R.id.btnFollow)
        private val cover: ImageView = itemView.findViewById(R.id.ivCover)
        private val like: ImageView = itemView.findViewById(R.id.ivLike)
        private val upvote: ImageView = itemView.findViewById(R.id.ivUpvote)
        private val reply: TextView = itemView.findViewById(R.id.tvReply)

        init {
            cover.visibility = View.GONE
            reply.visibility = View.GONE
            upvote.visibility = View.GONE
            like.visibility = View.GONE
            followButton.visibility = View.VISIBLE
        }
    }
}
