/*
 * Wraps a single file name, serialized under the JSON key file_name, as a Serializable body.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FileParams(
        @SerializedName("file_name")
        val fileName: String
) : Serializable {
    override fun toString(): String {
        return "FileParams(fileName=$fileName)"
    }
}
