/*
 * Records the app and device environment at the moment a snapshot is made, as a serializable data
 * class built by a companion factory.
 */
package co.rendavo.android.analytics.data

import co.rendavo.android.base.OracleLocaleHelper
import co.rendavo.android.network.model.response.AccountBean
import co.rendavo.android.util.DeviceInfo2

import java.io.Serializable
import java.util.Locale

/**
 * 快照产生时的应用环境
 */
data class UserRuntimeSnapshot(
        var appVersionCode: Int,
        var appVersionName: String?,
        var locale: String?,
        var language: String?,
        var model: String?,
        var manufacturer: String?,
        var sysVersion: String?,
        var userName: String?,
        var userId: String?,
        var countryCode: String?,
) : Serializable {
    companion object {
        /**
         * Reads locale and device values on each call; the version fields are fixed, locale gets
         * the default locale's country while language gets the app locale, and the user fields
         * stay null without an account.
         */
        fun fromAccount(bean: AccountBean? = null) = UserRuntimeSnapshot(
                325,
                "3.3.8",
                Locale.getDefault().country,
                OracleLocaleHelper.getAppLocale().toString(),
                DeviceInfo2.getDeviceModel(),
                DeviceInfo2.getManufacturer(),
                DeviceInfo2.getAndroidVersion(),
                bean?.userName,
                bean?.userId,
                bean?.countryCode
        )
    }
}
