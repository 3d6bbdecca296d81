/*
 * Serializable Gson model holding two image address strings, origin and w192; either may be null.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ImageBean : Serializable {
    @SerializedName("origin")
    var origin: String? = null

    @SerializedName("w192")
    var w192: String? = null

    companion object {
        /**
         * Pins the serialized form's version for Java serialization.
         */
        private const val serialVersionUID = 5709618156221775239L
    }
}
