/*
 * Carries the access_token string, exposed as token and defaulting to empty.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class ChataccessTokenResult(@SerializedName("access_token") val token: String = "")
