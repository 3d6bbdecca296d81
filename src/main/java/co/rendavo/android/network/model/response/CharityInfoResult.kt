/*
 * Holds a charity page response decoded with Gson. Each property is bound to its JSON key through
 * @SerializedName, so Kotlin names can differ from the wire names.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. When Gson
 * builds the object through it, keys missing from the JSON keep these defaults, such as 1000 for
 * addOne and null for endPageInfo.
 */
data class CharityInfoResult(@SerializedName("head_img_url") val headImgUrl: String = "",
                             @SerializedName("redirect_url") val redirectUtl: String = "",
                             @SerializedName("supports") val supports: Int = 0,
                             @SerializedName("raised_amount") val raisedAmount: Int = 0,
                             @SerializedName("currency") val currency: String = "",
                             @SerializedName("charity_id") val charityId: Int = 0,
                             @SerializedName("supported") val supported: Boolean = false,
                             @SerializedName("support_amount") val addOne: Int = 1000,
                             @SerializedName("share_url") val shareUrl: String = "",
                             @SerializedName("share_img_whatsup") val imageUrl: String = "",
                             @SerializedName("supplyer_info") val supportInfo: String = "",
                             @SerializedName("share_url_text") val shareUrlText: String = "",
                             @SerializedName("end_page_info") val endPageInfo: CharityEndInfoBean? = null)
