/*
 * JSON payload of one recommend-user log, with the event type under "UBT" and the user detail rows
 * under "L1".
 */
package co.lanrozo.module.homepage.recommendsocial.sc

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RecommendSocialSnapshot(
    @SerializedName("UBT")
    val ubType: String? = null,
    @SerializedName("L1")
    val items: List<RecommendSocialSnapshotDetail>? = null
) : Serializable
