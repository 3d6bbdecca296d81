/*
 * One page of recommended users as Gson parses it: the requested limit and offset, whether more
 * pages follow, and the users themselves.
 */
package co.lanrozo.module.homepage.recommendsocial.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RecommendSocialUsersResponse(
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("offset")
    var offset: Int? = null,
    @SerializedName("has_more")
    var hasMore: Boolean? = null,
    @SerializedName("user_list")
    var userList: List<RecommendSocialUserEntity>? = null
) : Serializable
