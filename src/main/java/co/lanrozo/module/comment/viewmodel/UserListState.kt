/*
 * Snapshot of a user list with its paging flags, as handed to the UI.
 */
package co.lanrozo.module.comment.viewmodel

data class UserListState(
    var userList: MutableList<UserData> = mutableListOf(),
    var isLoadMore: Boolean = false,
    var hasMore: Boolean = false,
) {
    override fun toString(): String =
        "DataWrapper(userList=$userList, isLoadMore=$isLoadMore, hasMore=$hasMore)"
}
