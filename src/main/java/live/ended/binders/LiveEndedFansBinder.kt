/*
 * Renders one LiveEndedFansEntity as a RecyclerView row showing an avatar, a user name and a
 * follow-state button. onCreateViewHolder inflates the row, and the holder keeps its three views.
 * onBindViewHolder then fills those views for each item and lets bindFollowButton pick one of
 * three button states. Tapping the avatar or the name opens that user's profile, while tapping the
 * plain follow button passes the user id to the caller's onUserClick callback.
 */
package live.ended.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.AvatarView
import co.lanrozo.module.live.close.data.entity.LiveEndedFansEntity
import com.blankj.utilcode.util.ActivityUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import org.jetbrains.anko.textColor

class LiveEndedFansBinder(
    private val from: String,
    private val onUserClick: ((String) -> Unit)?
) : ItemViewBinder<LiveEndedFansEntity, LiveEndedFansBinder.FansViewHolder>() {

    /**
     * The profile is opened from the topmost activity that ActivityUtils reports, not from the row
     * view's context.
     */
    private fun openProfile(userId: String) {
        ActivityNavigator.openUserProfile(ActivityUtils.getTopActivity(), userId)
    }

    override fun onBindViewHolder(holder: FansViewHolder, item: LiveEndedFansEntity) {
        holder.avatar.loadAvatar(item.avatarUrl)
        holder.userName.text = item.username

        // A null status becomes 0, which matches neither early branch in bindFollowButton, so a
        // row with missing status shows the clickable follow button.
        val followingStatus = item.followingStatus ?: 0
        val followedMe = item.followedMe ?: 0
        // A null id becomes an empty string, and that empty id is what the profile navigation and
        // the callback receive.
        val userId = item.userId.orEmpty()
        bindFollowButton(holder, followingStatus, followedMe, userId)

        // Listeners are set again on each bind so that a recycled holder acts on its current item.
        holder.avatar.setOnClickListener { onAvatarClick(item, it) }
        holder.userName.setOnClickListener { onNameClick(item, it) }
    }

    // Shows "following" or "friend" (mutual follow) without a click action, otherwise a clickable "follow" button
    private fun bindFollowButton(
        holder: FansViewHolder,
        followingStatus: Int,
        followedMe: Int,
        userId: String
    ) {
        // Both matched states clear the listener because holders are reused, and a row that last
        // showed "follow" would otherwise keep its old handler. Other pairs fall through to
        // "follow": for example, 1 with 2, or 0 with 1.
        if (followingStatus == 1 && followedMe == 0) {
            holder.followButton.setOnClickListener(null)
            holder.followButton.text = ResourceUtils.getString(R.string.following)
            holder.followButton.textColor = ResourceUtils.getColor(R.color.gray_light_f8f9fa)
            holder.followButton.background = ResourceUtils.getDrawable(R.drawable.shape_black_following)
            return
        }
        if (followingStatus == 1 && followedMe == 1) {
            holder.followButton.setOnClickListener(null)
            holder.followButton.text = ResourceUtils.getString(R.string.friend)
            holder.followButton.textColor = ResourceUtils.getColor(R.color.white)
            holder.followButton.background = ResourceUtils.getDrawable(R.drawable.shape_black_following)
            return
        }
        holder.followButton.text = ResourceUtils.getString(R.string.follow)
        holder.followButton.textColor = ResourceUtils.getColor(R.color.white)
        holder.followButton.background = ResourceUtils.getDrawable(R.drawable.shape_follow_login)
        holder.followButton.setOnClickListener { onFollowClick(userId, it) }
    }

    private fun onAvatarClick(item: LiveEndedFansEntity, view: View) {
        val userId = item.userId.orEmpty()
        openProfile(userId)
    }

    private fun onNameClick(item: LiveEndedFansEntity, view: View) {
        val userId = item.userId.orEmpty()
        openProfile(userId)
    }

    private fun onFollowClick(userId:String,view: View) {
        // Nothing happens when no callback was supplied.
        onUserClick?.invoke(userId)
    }

    inner class FansViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: AvatarView = view.findViewById(R.id.avatarView)
        val userName: TextView = view.findViewById(R.id.tvUserName)
        val followButton: TextView = view.findViewById(R.id.tvFollowView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FansViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.item_live_close_fans_binder, parent, false)
        return FansViewHolder(view)
    }
}
