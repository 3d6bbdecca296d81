/*
 * Gson model for one badge slot, mapping badge_detail_id to id and icon to iconUrl; either may be
 * null.
 */
package co.lanrozo.module.profile.main.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ProfileBadgesSlotList(
    @SerializedName("badge_detail_id")
    val id: String? = null,
    @SerializedName("icon")
    val iconUrl: String? = null
) : Serializable
