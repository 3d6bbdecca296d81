/*
 * Gson page of followed users: a last_id value, has_more, and a follow_list that stays null when
 * absent.
 */
package co.lanrozo.module.homepage.follow.data.model

import com.google.gson.annotations.SerializedName

data class FollowUserResponse(
    @SerializedName("last_id")
    val lastId: Long,

    @SerializedName("has_more")
    val hasMore: Boolean,

    @SerializedName("follow_list")
    val followList: List<FollowUserEntity>? = null
)
