/*
 * Gson-mapped recommended user with id, name, identity, avatar and reason; isFollowing has no
 * annotation, so Gson reads and writes it under its own field name.
 */
package co.lanrozo.module.homepage.recommendsocial.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RecommendSocialUserEntity(
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("user_identity")
    var userIdentity: Int? = null,
    @SerializedName("user_avatar")
    var userAvatar: String? = null,
    @SerializedName("reason")
    var reason: String? = null,
    var isFollowing: Boolean = false
) : Serializable
