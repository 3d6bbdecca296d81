package co.rendavo.android.module.prayertime.ui.activity

import ok.a_2

object AdhanLogger {
    @JvmStatic
    fun log(str: String) {
        // All volume diagnostics pass through a_2 under the name "OracleVolume".
        a_2.i("OracleVolume").a(str)
    }
}
