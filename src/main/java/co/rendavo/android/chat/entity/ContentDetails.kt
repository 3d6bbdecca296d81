/*
 * Read-only duration fields set by Gson reflection; they keep their defaults when keys are
 * missing.
 */
package co.rendavo.android.chat.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContentDetails : Serializable {
    @SerializedName("duration")
    public val duration: String = ""
    @SerializedName("duration_ms")
    public val durationMs: Long? = 0
}
