package co.rendavo.android.module.notify.data

import java.io.Serializable

/**
 * One notification of the list: its title and subtitle, the avatar shown beside it, when it was
 * made, whether it was read ("unread"/"read") and the page (router link) it opens.
 */
class NotifyItemEntity : Serializable {
    var message_info_id: Long = 0
    var msg_title: String? = null
    var msg_subtitle: String? = null
    var show_avatar_url: String? = null
    var ctime: Long = 0
    var msg_status: String? = null
    var go_page: String? = null
}
