/*
 * Carries one nullable event name, read by Gson from the eventName key.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppsFlyerParam(
  @SerializedName("eventName")
  val eventName: String?
): Serializable
