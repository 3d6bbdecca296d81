/*
 * Serializable holder for an avatar ImageBean and its filename, mapping snake_case JSON keys onto
 * camelCase properties.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UnauthAvatarResult : Serializable {

    @SerializedName("avatar_list")
    var avatarList: ImageBean? = null

    @SerializedName("avatar_filename")
    var avatarFilename: String? = null

}
