/*
 * Serializable record pairing an id and type with a TaklimCommitment, which must itself be
 * Serializable for Java serialization to work.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserTaklimResult(
    @SerializedName("id")
    val id: String,
    @SerializedName("taklimType")
    val taklimType: String,
    @SerializedName("commitment")
    val commitment: TaklimCommitment
) : Serializable
