/*
 * Gson model for the user attached to a live entry, holding name, ID, avatar URL and identity
 * string; every field may be null.
 */
package co.lanrozo.module.profile.main.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ProfileLiveUserInfoEntity(
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("avatar_url")
    var avatarUrl: String? = null,
    @SerializedName("user_identity")
    var userIdentity: String? = null
) : Serializable
