/*
 * Menu labels plus a showCancel flag that defaults to true when the constructor omits it.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName

data class CommonBttomMenuParam(
    @SerializedName("menus")
    var menus: ArrayList<String>,
    @SerializedName("showCancel")
    var showCancel: Boolean? = true
)
