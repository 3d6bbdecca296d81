/*
 * Request body carrying only a purchase token, serialized by Gson as purchaseToken.
 */
package co.lanrozo.module.bill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SyncSubscriptionPurchaseBody(
    @SerializedName("purchaseToken") val purchaseToken: String
) : Serializable
