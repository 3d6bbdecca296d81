/*
 * Adapts a UserListItem to a row drawn by the like module's FriendViewHolder, imported here as
 * UserListItemViewHolder. The holder is built straight from the parent, and each bind gives it the
 * LikeListener before the item.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.module.like.LikeListener
import co.rendavo.android.module.like.UserListItem
import co.rendavo.android.module.like.FriendViewHolder as UserListItemViewHolder

class UserListItemViewHost(item: UserListItem,userListClickListener: LikeListener) : BaseViewHost<UserListItem>(item) {

    companion object {
        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return UserListItemViewHolder(parent)
        }
    }

    private var userListener = userListClickListener

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserListItemViewHolder) {
            holder.setListener(userListener)
            holder.bind(data)
        }
    }

    override fun getViewType(): Int {

        // The view type comes from the item itself, so this one host class can back rows of
        // several types.
        return data.type
    }
}
