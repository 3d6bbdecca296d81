/*
 * Carries a user's profile as parsed from JSON, one property per key named in its @SerializedName,
 * and is also Serializable for Java serialization.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProfileHomeResult : Serializable {
    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("city")
    var city: String? = null

    /**
     * Starts at 1, so a response without gender reads as 1 rather than 0.
     */
    @SerializedName("gender")
    var gender: Int = 1

    @SerializedName("icon_url")
    var iconUrl: String? = null

    @SerializedName("is_verified")
    var isVerified: Boolean = false

    /**
     * Non-null with an empty default, so an absent user_name or user_id key leaves an empty string
     * instead of null.
     */
    @SerializedName("user_name")
    var userName: String = ""

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("sign")
    var sign: String? = null

    @SerializedName("article_count")
    var articleCount: Int = 0

    @SerializedName("follow_status")
    var followStatus: Int = 0

    @SerializedName("follow_me_status")
    var followMeStatus: Int = 0

    @SerializedName("following_count")
    var followingCount: Int = 0

    @SerializedName("follower_count")
    var followerCount: Int = 0

    @SerializedName("unique_id")
    var uniqueId: String = ""

    @SerializedName("share_url")
    var shareUrl: String = ""

    @SerializedName("unique_id_edit")
    var uniqueIdEdit: Int = 0

    @SerializedName("favourite_count")
    var favouriteCount: Int = 0

    @SerializedName("likes_count")
    var likesCount: Int = 0

    /**
     * Nested object that stays null when noti_settings is absent.
     */
    @SerializedName("noti_settings")
    var notificationSettingsBean: NotificationSettingsBean? = null

    @SerializedName("user_identity")
    var user_identity : Int = 0

    companion object {
        /**
         * A const in the companion compiles to a static field on ProfileHomeResult, which Java
         * serialization reads as the class's version number.
         */
        private const val serialVersionUID = 7801125999020224342L
    }
}
