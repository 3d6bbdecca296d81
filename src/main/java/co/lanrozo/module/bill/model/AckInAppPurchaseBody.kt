/*
 * Request body pairing a purchase token with its SKU, serialized by Gson as purchaseToken and sku.
 */
package co.lanrozo.module.bill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AckInAppPurchaseBody(
    @SerializedName("purchaseToken") val purchaseToken: String,
    @SerializedName("sku") val sku: String
) : Serializable
