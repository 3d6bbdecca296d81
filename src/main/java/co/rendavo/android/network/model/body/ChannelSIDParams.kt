/*
 * Serializable single-field body that sends the channel sid as chan_sid.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChannelSIDParams(@SerializedName("chan_sid") val sid: String) : Serializable
