/*
 * Channel timestamps from JSON; every parameter has a default, so Kotlin generates a no-arg
 * constructor and missing keys leave 0.
 */
package co.rendavo.android.chat.entity

import com.google.gson.annotations.SerializedName

data class ChannelAttributes(
    @SerializedName("hot_pick_time")
    val hotPickTime: Long = 0,
    @SerializedName("msg_delete_time")
    val msgDeleteTime: Long = 0,
    @SerializedName("ctime")
    val ctime: Long = 0
)
