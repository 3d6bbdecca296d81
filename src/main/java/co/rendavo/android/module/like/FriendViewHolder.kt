/*
 * Shows one user row in a RecyclerView, with an avatar, a name, a mutual-friend line and a friend
 * button drawn from the user's friendStatus. Views are looked up once at construction, so bind can
 * run again each time the row is reused. Clicks on the row and on the button go to a LikeListener
 * that is set separately.
 */
package co.rendavo.android.module.like

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.AvatarView
import co.rendavo.android.widget.FriendButton
import com.sylalor.android.R

/**
 * Friend view holder
 */
class FriendViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_base_friend, parent, false)
) {

    private lateinit var ivIcon: AvatarView
    private lateinit var tvName: TextView
    private lateinit var tvSub: TextView
    private lateinit var friendButton: FriendButton
    /**
     * Read when a click happens, not at bind time, so setListener may come before or after bind;
     * while it is null, clicks do nothing.
     */
    private var listener: LikeListener? = null

    init {
        bindViews()
    }

    private fun bindViews() {
        ivIcon = itemView.findViewById(R.id.iv_icon)
        tvName = itemView.findViewById(R.id.tv_name)
        tvSub = itemView.findViewById(R.id.tv_sub)
        friendButton = itemView.findViewById(R.id.friendButton)
    }

    /**
     * 0 and 3 both show the add state, 1 shows the cancel state and 2 shows the friend state; any
     * other value hides the button.
     */
    private fun updateFriendButton(friendStatus: Int) {
        when (friendStatus) {
            0 -> {
                friendButton.showAddFriend()
            }

            2 -> {
                friendButton.showFriend()
            }

            3 -> {
                friendButton.showAddFriend()
            }

            1 -> {
                friendButton.showCancel()
            }
            else -> friendButton.hide()
        }
    }

    /**
     * Visible only when StringUtils returns a non-empty text and the status is not 2; for example,
     * status 1 with a mutual-friend text shows it, while status 2 hides it.
     */
    private fun updateSubText(friendStatus: Int, mutualFriendType : Int, mutualFriendCount : Int) {
        val text = StringUtils.friendStatusText(tvSub.context, mutualFriendType, mutualFriendCount)
        tvSub.text = text
        // mutual friend text is hidden once already friends
        if (!TextUtils.isEmpty(text) && friendStatus != 2) {
            tvSub.visibility = View.VISIBLE
        } else {
            tvSub.visibility = View.GONE
        }
    }

    fun bind(bean: UserListItem) {
        ivIcon.loadImage(bean.avatar?.w192)
        ivIcon.hide()
        tvName.text = bean.userName
        updateSubText(bean.friendStatus, bean.mutualFriendType, bean.mutualFriendCount)
        updateFriendButton(bean.friendStatus)
        // layoutPosition is read inside the lambda, so the listener gets the row's position at
        // click time, not at bind time.
        itemView.setOnClickListener { listener?.onItemClick(bean, layoutPosition) }
        friendButton.setOnClickListener { listener?.onLikeClick(bean, layoutPosition) }
    }

    fun setListener(listener: LikeListener?) {
        this.listener = listener
    }
}
