/*
 * Answers permission checks with a version gate: below Android 6.0 runtime grants do not exist, so
 * both checks return true there.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

object PermissionUtils {

    fun canDrawOverlays(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else true
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else {
            // A blank permission name counts as not granted instead of being passed to the system
            // check.
            if (permission.isNotBlank()) {
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            } else {
                false
            }
        }
    }
}
