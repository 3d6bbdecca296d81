/*
 * Maps one user row from the ended-live income list through Gson, with the same fields as the fans
 * entity but as a separate type.
 */
package co.lanrozo.module.live.close.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have null defaults, so a no-argument constructor exists, and keys missing from
 * the JSON leave fields null.
 */
class LiveEndedIncomeEntity constructor(@SerializedName("user_id")
                                        var userId: String? = null,
                                        @SerializedName("username")
                                        var username: String? = null,
                                        @SerializedName("avatar_url")
                                        var avatarUrl: String? = null,
                                        @SerializedName("value")
                                        var value: Long? = null,
                                        @SerializedName("following_status")
                                        var followingStatus: Int? = null,
                                        @SerializedName("followed_me")
                                        var followedMe: Int? = null) : Serializable
