/*
 * Holds a commitment's id and type string, and is Serializable so it can pass through Java object
 * serialization.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TaklimCommitment(

    @SerializedName("id")
    val id: String,

    @SerializedName("commitmentType")
    val commitmentType: String
): Serializable
