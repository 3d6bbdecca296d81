/*
 * Defines a Room table holding one user profile per row, keyed by user_id, with profile text,
 * counters, account-bind flags and notification settings. Every column except user_id and
 * user_name has a default, so only those two must be given. Serializable lets a whole row travel
 * as one object.
 */
package co.lanrozo.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Keep
@Entity
data class UserEntity(
    @PrimaryKey val user_id: Long,
    var user_name: String,
    var phone: String? = null,
    var avatar: String? = null,
    var sign: String? = null,
    var birthday: String? = null,
    var city: String? = null,
    var country_code: String? = null,
    var gender: Int = 0,
    var is_verified: Boolean = false,
    var user_identity: Int = 0,
    var jwt_token: String? = null,
    var quran_duration: Long = 0L,
    var quran_session: Long = 0L,
    var has_pwd: Boolean = false,
    var phone_bind: Boolean = false,
    var fb_bind: Boolean = false,
    var google_bind: Boolean = false,
    var cmt_noti: Int = 0,
    var like_noti: Int = 0,
    var cmt_like_noti: Int = 0,
    var mention_me_noti: Int = 0,
    var follow_noti: Int = 0,
    var qa_invite_noti: Int = 0,
    var qa_answer_noti: Int = 0,
    var qa_upvote_noti: Int = 0,
    var following_count: Long = 0L,
    var follower_count: Long = 0L,
    var likes_count: Long = 0L,
    var favourite_count: Long = 0L,
    var friend_request: Boolean = true,
    var friend_request_noti: Boolean = true,
    var game_noti: Boolean = false,
    var share_url: String? = null,
    var unique_id: String? = null,
    var unique_id_edit: Int = 0,
) : Serializable {
    // Not persisted; -1 until the follow relation is known
    @Ignore
    var followStatus: Int = -1

    /**
     * Like followStatus, this is not stored and stays -1 until set; copy() resets it to -1.
     */
    @Ignore
    var followMeStatus: Int = -1
}
