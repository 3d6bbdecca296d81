/*
 * Paging request body: Gson writes offset, limit and list_type under these JSON keys, each
 * defaulting to zero or empty.
 */
package co.lanrozo.module.messagecenter.repo.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MessageCenterRequestBody (

    @SerializedName("offset")
    var offset: Long = 0,

    @SerializedName("limit")
    var limit: Long = 0,

    @SerializedName("list_type")
    var listType: String = ""


) : Serializable
