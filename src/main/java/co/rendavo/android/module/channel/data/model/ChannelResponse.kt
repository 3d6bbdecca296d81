/*
 * Gson maps a channel list payload from JSON keys into this class: a version number, the user's
 * tab order text and two optional ChannelTag lists.
 */
package co.rendavo.android.module.channel.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class ChannelResponse(
    @SerializedName("version")
        var version: Long,
    @SerializedName("user_tab_order")
        var userTabOrder: String?,
    @SerializedName("normal_list")
        var normalList: ArrayList<ChannelTag>?,
    @SerializedName("fix_list")
        var fixList: ArrayList<ChannelTag>?
): Serializable
