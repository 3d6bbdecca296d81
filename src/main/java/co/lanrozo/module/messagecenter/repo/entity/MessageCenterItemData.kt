/*
 * Describes one message-center entry as Gson reads it from JSON, with each property bound to a
 * snake_case key by @SerializedName so the Kotlin names can differ from the wire names. It
 * implements Serializable so an entry can go through Java serialization. The comment and follow
 * payloads, image, and shown user id and name are nullable and default to null. Every other
 * property has no default and must be passed when the class is built in Kotlin.
 */
package co.lanrozo.module.messagecenter.repo.entity

import co.rendavo.android.module.forum.data.CardCommentModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * createTime is read from ctime. isAnonymous stays an Int and showUserIdentity a Long, both kept
 * as raw numbers.
 */
data class MessageCenterItemData(

    @SerializedName("comment_data")
    var commentData: CardCommentModel? = null,

    @SerializedName("ctime")
    var createTime: Long,

    @SerializedName("follow_data")
    var followData: FollowData? = null,

    @SerializedName("go_page")
    var goPage: String,

    @SerializedName("is_anonymous")
    var isAnonymous: Int,

    @SerializedName("message_info_id")
    var messageInfoId: Long,

    @SerializedName("msg_content")
    var msgContent: String,

    @SerializedName("msg_image")
    var msgImage: String? = null,

    @SerializedName("msg_status")
    var msgStatus: String,

    @SerializedName("msg_type")
    var msgType: String,

    @SerializedName("post_id")
    var postId: String,

    @SerializedName("post_title")
    var postTitle: String,

    @SerializedName("post_type")
    var postType: String,

    @SerializedName("show_avatar_url")
    var showAvatarUrl: String,

    @SerializedName("show_user_id")
    var showUserId: String? = null,

    @SerializedName("show_user_identity")
    var showUserIdentity: Long,

    @SerializedName("show_user_name")
    var showUserName: String? = null,

    @SerializedName("user_id")
    var userId: String
) : Serializable
