/*
 * Holds the id, mapping id and surahId from a commitment submit response; none of them has a
 * default.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class SubmitCommitmentResult(

	@SerializedName("id")
	val id: String,

	@SerializedName("userTaklimMappingId")
	val userTaklimMappingId: String,

	@SerializedName("surahId")
	val surahId: Int
)
