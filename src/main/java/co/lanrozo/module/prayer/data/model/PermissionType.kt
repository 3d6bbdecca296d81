/*
 * Permission kinds, NOTIFICATION and POSITION, that PrayerPermission turns into prompt text.
 */
package co.lanrozo.module.prayer.data.model

enum class PermissionType {
    NOTIFICATION,
    POSITION,
}
