package co.rendavo.android.base.model

import java.io.Serializable

/**
 * Request body of api-server/account/device_info: the device as DeviceInfo2 describes it (model
 * without spaces, manufacturer, Android release) and the install's device id.
 */
class DeviceInfo : Serializable {
    var deviceId: String? = null
    var model: String? = null
    var manufacturer: String? = null
    var androidVersion: String? = null
}
