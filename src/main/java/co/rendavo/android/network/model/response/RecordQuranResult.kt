/*
 * Audio URL and file name of a recorded Quran recitation. Both fall back to empty strings when the
 * JSON leaves them out.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecordQuranResult(
	@SerializedName("audioUrl")
	val audioUrl: String = "",

	@SerializedName("fileName")
	val fileName: String = ""
) : Serializable
