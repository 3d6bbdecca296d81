/*
 * Gson-mapped pair of server counters, read from the following_count and post_count JSON keys.
 */
package co.lanrozo.module.homepage.follow.data.model

import com.google.gson.annotations.SerializedName

data class FollowInfoEntity(
    @SerializedName("following_count")
    val followingCount: Long,

    @SerializedName("post_count")
    val postCount: Long
)
