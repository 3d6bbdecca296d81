/*
 * Referral body whose four fields default to null, so callers pass any subset by name, using
 * camelCase JSON keys.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

data class ReferralBody(
    @SerializedName("refereeId") val refereeId: Long? = null,
    @SerializedName("referralType") val referralType: String? = null,
    @SerializedName("referralId") val referralId: Long? = null,
    @SerializedName("deviceId") val deviceId: String? = null
)
