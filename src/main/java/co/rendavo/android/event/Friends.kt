package co.rendavo.android.event

import co.rendavo.android.network.model.response.FriendRequestVersionBean
import co.rendavo.android.storage.db.entity.RelationshipEntity

/**
 * Friend and follow events posted on the EventBus.
 */
interface Friends {

    /** The relation of the current user to [userId] changed (follow, unfollow, friend). */
    class RelationChanged(val userId: String?, val relationshipEntity: RelationshipEntity)

    class FriendListChanged

    /** The end of a full sync of the friend list. */
    class FriendListFullSyncStatus(val isSuccess: Boolean)

    class FriendRequestVersionUpdated(val versionBean: FriendRequestVersionBean?)

    /** The server's like count of the card [uniqueCardId]. */
    class LikeCountChanged(val likeCount: Int, val uniqueCardId: String?)
}
