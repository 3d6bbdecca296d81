/*
 * Models one answer item read from a JSON response: its text, engagement counts, flags, timestamp
 * and nested author.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null. Images and comments hold untyped elements, so Gson turns them into generic maps, lists,
 * strings, doubles or booleans.
 */
data class Answer(
    @SerializedName("images") val images: List<Any?>? = null,
    @SerializedName("comments") val comments: List<Any?>? = null,
    @SerializedName("liked_count") val likedCount: Int? = null,
    @SerializedName("follow_status") val followStatus: Int? = null,
    @SerializedName("card_type") val cardType: Int? = null,
    @SerializedName("answer_id") val answerId: Long? = null,
    @SerializedName("liked") val liked: Boolean? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("ui_type") val uiType: Int? = null,
    @SerializedName("post_url") val postUrl: String? = null,
    @SerializedName("cmt_count") val cmtCount: Int? = null,
    @SerializedName("stored") val stored: Boolean? = null,
    @SerializedName("published_at") val publishedAt: Long? = null,
    @SerializedName("author") val author: Author? = null
) : Serializable
