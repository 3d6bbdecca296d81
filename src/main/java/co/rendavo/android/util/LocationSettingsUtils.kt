package co.rendavo.android.util

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/** Reads the system location switch. */
object LocationSettingsUtils {

    /** True when the device's location setting is off (no provider may be used). */
    fun isLocationDisabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return true
        return !LocationManagerCompat.isLocationEnabled(manager)
    }
}
