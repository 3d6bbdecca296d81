/*
 * One user row within a log payload: the user id under "UD", the list position under "P", the
 * recommendation reason under "RES".
 */
package co.lanrozo.module.homepage.recommendsocial.sc

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RecommendSocialSnapshotDetail(
    @SerializedName("UD")
    val userId: String? = null,
    @SerializedName("P")
    val position: Int? = null,
    @SerializedName("RES")
    val reason: String? = null
) : Serializable
