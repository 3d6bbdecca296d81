/*
 * Holds one member of a channel as Gson maps it from JSON, using the snake_case keys in each
 * SerializedName, with the role and state flags kept as Ints whose codes are named in the
 * companion object.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, so every field type must be serializable too; String, Int and Long all
 * are.
 */
data class MemberInfo(
    @SerializedName("user_id")
    var userId: String?,

    @SerializedName("chan_sid")
    var chanSid: String?,

    @SerializedName("member_sid")
    var memberSid: String?,

    @SerializedName("admin")
    var admin: Int,

    @SerializedName("mute")
    var mute: Int,

    @SerializedName("ban")
    var ban: Int,

    @SerializedName("blacklisted")
    var blacklisted: Int,

    /**
     * 固定时间戳
     */
    @SerializedName("stick_time")
    var stickTime: Long,

    /**
     * 加入时间
     */
    @SerializedName("join_time")
    var joinTime: Long,

    /**
     * 成员状态
     */
    @SerializedName("status")
    var status: Int,

    /**
     * 头像url
     */
    @SerializedName("avatar_url")
    var avatarUrl: String?,

    /*
     * 用户昵称
     */
    @SerializedName("user_name")
    var userName: String?
) : Serializable {
    /**
     * The status comment documents 0 and 1, STATUS_VERFYING adds 3, and ADMIN and OWNER name 1 and
     * 2.
     */
    companion object {
        const val ADMIN = 1
        const val OWNER = 2

        /* 状态  0: 删除 1：正常*/
        const val STATUS_DELETED = 0
        const val STATUS_NORMAL = 1
        const val STATUS_VERFYING = 3
    }
}
