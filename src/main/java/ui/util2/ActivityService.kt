/*
 * Reports whether a service with serviceClass's class name appears in ActivityManager's
 * running-services list, scanning the list and returning at the first match.
 */
package ui.util2

import android.app.ActivityManager
import android.content.Context

fun Context.isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        if (service.service.className == serviceClass.name) {
            return true
        }
    }
    return false
}
