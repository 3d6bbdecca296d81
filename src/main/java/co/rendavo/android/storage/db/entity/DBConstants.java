/*
 * Shared int codes for the entity classes; interface fields are implicitly public static final, so
 * each is a compile-time constant inlined into callers.
 */
package co.rendavo.android.storage.db.entity;

public interface DBConstants
{
    int STATUS_FRIEND_REQUEST_NONE = 0;
    int STATUS_FRIEND_REQUEST_APPROVED = 2;
    int STATUS_FRIEND_REQUEST_RECEIVED = 3;
    int STATUS_FRIEND_REQUEST_SENT = 1;
    int STATUS_FRIEND_REQUEST_SELF = -1;

    int TYPE_MUTUAL_FRIEND_NOW_FRIENDS = -1;
    int TYPE_MUTUAL_FRIEND_REQUEST_REMOVED = -2;
    int TYPE_MUTUAL_FRIEND_FACEBOOK = 1;
    int TYPE_MUTUAL_FRIEND_CONTACT = 2;
    int TYPE_MUTUAL_FRIEND_UMMAH = 3;

    int UN_SYNC = 0;
    int UPLOADED = 1;

    int PAGE_LIMIT = 50;
    int PULL_FROM_SERVER = 2;

    int USER_LEVEL_NONE = 0;
    int USER_LEVEL_V = 1;

    /**
     * ChatMessageEntity.state starts at MESSAGE_STATE_NOMAL; the message states are 0, 1, 2 and 4,
     * not a contiguous range.
     */
    int MESSAGE_STATE_NOMAL = 0;
    int MESSAGE_STATE_DELETED = 1;
    int MESSAGE_STATE_SENDING = 2;
    int MESSAGE_STATE_SEND_FAILED = 4;
}
