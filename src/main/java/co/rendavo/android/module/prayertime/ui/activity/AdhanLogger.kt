package co.rendavo.android.module.prayertime.ui.activity

import timber.log.Timber

object AdhanLogger {
    @JvmStatic
    fun log(message: String) {
        // All volume diagnostics pass through Timber under the name "OracleVolume".
        Timber.tag("OracleVolume").d(message)
    }
}
