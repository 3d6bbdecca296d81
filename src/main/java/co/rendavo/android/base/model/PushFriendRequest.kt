package co.rendavo.android.base.model

/**
 * A "friendrequest" push read from its data map: the account it is meant for, the request's status
 * (3 a new request, 2 an accepted one), the other user and when the status changed.
 */
class PushFriendRequest(data: Map<String, String>) {
    val targetUid: String? = data["targetUid"]
    val status: Int = data["status"]?.toIntOrNull() ?: 0
    val userName: String? = data["userName"]
    val fromUid: Int = data["fromUid"]?.toIntOrNull() ?: 0
    val mtime: Long = data["mtime"]?.toLongOrNull() ?: 0L
}
