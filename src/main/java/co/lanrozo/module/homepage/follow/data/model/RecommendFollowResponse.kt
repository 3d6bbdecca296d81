/*
 * Gson model holding a to_follow_list of users together with the post_count and following_count
 * counters.
 */
package co.lanrozo.module.homepage.follow.data.model

import com.google.gson.annotations.SerializedName

data class RecommendFollowResponse(
    @SerializedName("post_count")
    var postCount: Long = 0,

    @SerializedName("following_count")
    var followingCount: Long = 0,

    @SerializedName("to_follow_list")
    var toFollowList: List<FollowUserEntity>
)
