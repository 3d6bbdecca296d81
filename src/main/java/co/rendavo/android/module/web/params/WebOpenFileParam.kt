/*
 * Gson fills the single nullable fileName from the JSON key of the same name; the class is
 * Serializable.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WebOpenFileParam(
    @SerializedName("fileName")
    val fileName: String?
) : Serializable
