/*
 * Carries the msg_sid of a deleted message, exposed as messageSid.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class DeletedMessageBean(@SerializedName("msg_sid") val messageSid: String)
