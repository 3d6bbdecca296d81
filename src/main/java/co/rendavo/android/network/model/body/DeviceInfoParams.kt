package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Request body of the open-app check: the device id and its push token. */
class DeviceInfoParams : Serializable {
    @SerializedName("device_id")
    var deviceId: String? = null

    @SerializedName("firebase_token")
    var firebaseToken: String? = null
}
