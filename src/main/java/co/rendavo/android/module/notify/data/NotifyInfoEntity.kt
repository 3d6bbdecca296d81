package co.rendavo.android.module.notify.data

import java.io.Serializable

/**
 * The unread counts of the message center (api-server/msg/info-v2/user-info), kept in the session
 * as "sp_key_new_notification_entity"; a positive total shows the unread hint. The app builds one
 * with every value -1 (and no title) to say "changed, not yet known" when a push arrives; an empty
 * one (all 0) stands for "nothing unread".
 */
data class NotifyInfoEntity(
    var total_unread_count: Int = 0,
    var like_unread_count: Int = 0,
    var comment_unread_count: Int = 0,
    var follow_unread_count: Int = 0,
    var answer_unread_count: Int = 0,
    var invite_unread_count: Int = 0,
    var official_unread_count: Int = 0,
    var last_ctime: Long = 0L,
    var last_msg_title: String? = null,
    var last_official_ctime: Long = 0L
) : Serializable
