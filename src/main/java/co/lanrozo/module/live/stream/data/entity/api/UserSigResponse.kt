/*
 * Gson maps the JSON keys userSig and identifier into this Serializable data class.
 */
package co.lanrozo.module.live.stream.data.entity.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserSigResponse(

    @SerializedName("userSig")
    val userSig: String,

    @SerializedName("identifier")
    val identifier: String

) : Serializable
