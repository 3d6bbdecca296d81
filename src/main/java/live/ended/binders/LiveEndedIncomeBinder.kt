/*
 * Renders one LiveEndedIncomeEntity as a RecyclerView row showing an avatar, a user name, a
 * formatted count and a follow-state button. onCreateViewHolder inflates the row, and the holder
 * caches its four views. onBindViewHolder fills them and delegates the button to bindFollowButton,
 * which picks "following", "friend" or a clickable "follow". Avatar and name taps open the user's
 * profile, and a follow tap hands the id to the optional onUserClick callback.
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

class LiveEndedIncomeBinder(
    private val from: String,
    private val onUserClick: ((String) -> Unit)?
) : ItemViewBinder<LiveEndedIncomeEntity, LiveEndedIncomeBinder.IncomeViewHolder>() {

    /**
     * Navigation starts from ActivityUtils' topmost activity rather than from the tapped view's
     * context.
     */
    private fun openProfile(userId: String) {
        ActivityNavigator.openUserProfile(ActivityUtils.getTopActivity(), userId)
    }

    override fun onBindViewHolder(holder: IncomeViewHolder, item: LiveEndedIncomeEntity) {
        holder.avatar.loadAvatar(item.avatarUrl)
        holder.userName.text = item.username
        // A null value is shown as the formatted count of 0L.
        holder.value.text = StringUtils.formatCount(item.value ?: 0L)

        // Defaulting both flags to 0 means a null status always takes the final "follow" branch in
        // bindFollowButton.
        val followingStatus = item.followingStatus ?: 0
        val followedMe = item.followedMe ?: 0
        // A missing id is passed on as an empty string to both the profile screen and the
        // callback.
        val userId = item.userId.orEmpty()

        bindFollowButton(holder, followingStatus, followedMe, userId)
        // These listeners capture the current item and are replaced on every bind, so a recycled
        // holder never opens the previous row's profile.
        holder.avatar.setOnClickListener { onAvatarClick(item, it) }
        holder.userName.setOnClickListener { onNameClick(item, it) }
    }

    // Shows "following" or "friend" (mutual follow) without a click action, otherwise a clickable "follow" button
    private fun bindFollowButton(
        holder: IncomeViewHolder,
        followingStatus: Int,
        followedMe: Int,
        userId: String
    ) {
        // Clearing the listener here matters because holders are recycled; a row that earlier
        // showed "follow" would otherwise still fire the callback. Only the exact pairs 1/0 and
        // 1/1 reach these branches, and a pair such as 1 with 2 shows "follow".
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

    private fun onFollowClick(userId:String, view: View) {
        // The safe call skips the tap when the binder was built with a null callback.
        onUserClick?.invoke(userId)
    }

    inner class IncomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: AvatarView = view.findViewById(R.id.avatarView)
        val userName: TextView = view.findViewById(R.id.tvUserName)
        val value: TextView = view.findViewById(R.id.tvValue)
        val followButton: TextView = view.findViewById(R.id.tvFollowView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): IncomeViewHolder {
        // The row is inflated without attaching it, because RecyclerView adds it to the parent.
        val view = inflater.inflate(R.layout.item_live_close_coin_binder, parent, false)
        return IncomeViewHolder(view)
    }
}
