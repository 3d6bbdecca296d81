/*
 * Carries one page of Live entries parsed by Gson; every field is nullable and defaults to null
 * when its key is missing.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TopRecommendLiveResponse(
    @SerializedName("has_more")
    var has_more: Boolean? = null,
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("live_list")
    var live_list: List<Live>? = null,
    @SerializedName("offset")
    var offset: Int? = null
): Serializable
