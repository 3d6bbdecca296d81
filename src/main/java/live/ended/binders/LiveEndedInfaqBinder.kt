/*
 * Renders one LiveEndedIncomeEntity in a RecyclerView row with an avatar, a user name, an amount
 * and a follow-state button, using the item_live_close_infaq_binder layout. onCreateViewHolder
 * inflates the row once per holder, and the holder caches the views that onBindViewHolder fills
 * for each item. bindFollowButton chooses between the non-clickable "following" and "friend"
 * states and a clickable "follow". Avatar and name taps open the profile from the top activity,
 * and a follow tap passes the id to the optional onUserClick callback.
 */
package live.ended.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.AvatarView
import co.lanrozo.module.live.close.data.entity.LiveEndedIncomeEntity
import com.blankj.utilcode.util.ActivityUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import org.jetbrains.anko.textColor

class LiveEndedInfaqBinder(
    private val from: String,
    private val onUserClick: ((String) -> Unit)?
) : ItemViewBinder<LiveEndedIncomeEntity, LiveEndedInfaqBinder.InfaqViewHolder>() {

    /**
     * Uses whichever activity ActivityUtils reports as topmost to launch the profile.
     */
    private fun openProfile(userId: String) {
        ActivityNavigator.openUserProfile(ActivityUtils.getTopActivity(), userId)
    }

    override fun onBindViewHolder(holder: InfaqViewHolder, item: LiveEndedIncomeEntity) {
        holder.avatar.loadAvatar(item.avatarUrl)
        holder.userName.text = item.username
        // The nullable value is passed to formatAmount unchanged, with no 0 default.
        holder.value.text = StringUtils.formatAmount(item.value)

        // Null flags default to 0, so they fail both checks in bindFollowButton and produce the
        // clickable "follow" state.
        val followingStatus = item.followingStatus ?: 0
        val followedMe = item.followedMe ?: 0
        // A null id turns into an empty string, which is what navigation and the callback then
        // receive.
        val userId = item.userId.orEmpty()

        bindFollowButton(holder, followingStatus, followedMe, userId)
        // Rebinding replaces these listeners so that a reused holder always refers to the item it
        // currently shows.
        holder.avatar.setOnClickListener { onAvatarClick(item, it) }
        holder.userName.setOnClickListener { onNameClick(item, it) }
    }

    // Shows "following" or "friend" (mutual follow) without a click action, otherwise a clickable "follow" button
    private fun bindFollowButton(
        holder: InfaqViewHolder,
        followingStatus: Int,
        followedMe: Int,
        userId: String
    ) {
        // The listener is removed in both matched states because a recycled holder may still carry
        // a follow handler from an earlier row. Any other pair, for example 0 with 1, reaches the
        // final branch.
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

    private fun onAvatarClick(item: LiveEndedIncomeEntity, view: View) {
        val userId = item.userId.orEmpty()
        openProfile(userId)
    }

    private fun onNameClick(item: LiveEndedIncomeEntity, view: View) {
        val userId = item.userId.orEmpty()
        openProfile(userId)
    }

    private fun onFollowClick(userId:String,view: View) {
        // When the binder was created with a null callback, the tap is ignored.
        onUserClick?.invoke(userId)
    }

    inner class InfaqViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: AvatarView = view.findViewById(R.id.avatarView)
        val userName: TextView = view.findViewById(R.id.tvUserName)
        val value: TextView = view.findViewById(R.id.tvValue)
        val followButton: TextView = view.findViewById(R.id.tvFollowView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): InfaqViewHolder {
        // attachToRoot stays false because RecyclerView performs the attachment.
        val view = inflater.inflate(R.layout.item_live_close_infaq_binder, parent, false)
        return InfaqViewHolder(view)
    }
}
