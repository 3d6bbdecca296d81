/*
 * Gson-mapped header of a post group: cover image, join and post counts, and a posting-permission
 * flag kept as an Int.
 */
package co.lanrozo.module.uclass.post.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UclassPostInfoResponse(
    @SerializedName("post_group_img") val postCoverImg: String,
    @SerializedName("join_count") val joinCount: Int,
    @SerializedName("post_count") val postCount: Int,
    @SerializedName("has_post_permission") val hasPostPermission: Int
) : Serializable
