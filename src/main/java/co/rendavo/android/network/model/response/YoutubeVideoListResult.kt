/*
 * Serializable wrapper for a nullable list of YoutubeBean entries read from the JSON items key.
 */
package co.rendavo.android.network.model.response

import co.rendavo.android.chat.entity.YoutubeBean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class YoutubeVideoListResult(
    @SerializedName("items")
    val items: List<YoutubeBean>?
) : Serializable
