/*
 * Pairs two user ids with a followed value, which is kept as a nullable Int, not a Boolean.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName

data class FollowParam(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("other_user_id")
    val otherUserId: String?,
    @SerializedName("followed")
    val followed: Int?
)
