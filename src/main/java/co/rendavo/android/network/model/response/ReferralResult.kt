/*
 * Gson-mapped referral record with an amount, a device ID and a transaction ID. Each field is
 * nullable and defaults to null.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class ReferralResult(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("transactionId")
    val transactionId: Int? = null
)
