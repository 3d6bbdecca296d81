/*
 * Gson model for a badge-slot response, holding the total slot amount and the slot list; both are
 * null when absent.
 */
package co.lanrozo.module.profile.main.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ProfileBadgesInfoResponse(
    @SerializedName("total_slot_amount")
    val totalCount: Int? = null,
    @SerializedName("slot_list")
    val slotList: List<ProfileBadgesSlotList>? = null
) : Serializable
