/*
 * Wraps a PermissionType, NOTIFICATION by default, and builds the localized prompt asking the user
 * to enable that permission.
 */
package co.lanrozo.module.prayer.data.model

import co.rendavo.android.util.ResourceUtils

import com.sylalor.android.R

data class PrayerPermission(
    val type: PermissionType = PermissionType.NOTIFICATION
) {
    /**
     * Reads the argument, not the type property. NOTIFICATION and POSITION each map to their own
     * string. With only these two constants the else branch is never reached; it would return the
     * notification text.
     */
    fun getPermissionTips(permissionType: PermissionType): String {
       return when(permissionType) {
           PermissionType.NOTIFICATION -> {ResourceUtils.getText(R.string.turn_on_notification_permission)}
           PermissionType.POSITION -> {ResourceUtils.getText(R.string.turn_on_position_permission)}
           else -> {ResourceUtils.getText(R.string.turn_on_notification_permission)}
       }
    }
}
