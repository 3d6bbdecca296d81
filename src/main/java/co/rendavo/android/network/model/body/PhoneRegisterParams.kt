package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Request body for creating an account with a phone number verified by a Firebase SMS code. */
class PhoneRegisterParams : Serializable {
    @SerializedName("country_code")
    var countryCode: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("device_id")
    var deviceId: String? = null

    @SerializedName("user_name")
    var userName: String? = null

    @SerializedName("firebase_token")
    var firebaseToken: String? = null

    @SerializedName("avatar_filename")
    var avatarFilename: String? = null
}
