/*
 * Gson model for a live session on a profile, covering type, theme, stream URL, cover image, view
 * count and ctime, with the host's details nested in userInfo. Every field is mutable and
 * nullable.
 */
package co.lanrozo.module.profile.main.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep class ProfileLiveEntity(
    @SerializedName("live_type")
    var liveType: String? = null,
    @SerializedName("user_info")
    var userInfo: ProfileLiveUserInfoEntity? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("live_theme")
    var liveTheme: String? = null,
    @SerializedName("view_count")
    var viewCount: Int? = null,
    @SerializedName("cover_image")
    var coverImage: String? = null,
    @SerializedName("ctime")
    var createTime: Long? = null,
) : Serializable
