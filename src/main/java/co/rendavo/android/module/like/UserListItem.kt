package co.rendavo.android.module.like

import co.rendavo.android.network.model.response.ImageBean

/**
 * One user row of a liked-by list (view type 8 of the post detail list). status() sets the
 * friend status: the current user's own row gets -1, which hides the friend button.
 */
class UserListItem : FriendItem {
    var avatar: ImageBean? = null
    var mTime: Long = 0
    override var userId: String = ""
    override var userName: String = ""
    override var friendStatus: Int = 0
    var mutualFriendCount: Int = 0
    var mutualFriendType: Int = 0
    var type: Int = 8

    class Builder {
        private val item = UserListItem()
        fun avatar(avatar: ImageBean?) = apply { item.avatar = avatar }
        fun mTime(mTime: Long) = apply { item.mTime = mTime }
        fun userId(userId: String?) = apply { item.userId = userId ?: "" }
        fun userName(userName: String?) = apply { item.userName = userName ?: "" }
        fun friendStatus(friendStatus: Int) = apply { item.friendStatus = friendStatus }
        fun status(status: Int) = apply { item.friendStatus = status }
        fun mutualFriendCount(count: Int) = apply { item.mutualFriendCount = count }
        fun mutualFriendType(type: Int) = apply { item.mutualFriendType = type }
        fun build(): UserListItem = item
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
