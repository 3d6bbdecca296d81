/*
 * Wraps a single nullable MediaContentParam under the JSON key item.
 */
package co.rendavo.android.module.web.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MediaActionParam(
  @SerializedName("item")
  val item: MediaContentParam?
)
