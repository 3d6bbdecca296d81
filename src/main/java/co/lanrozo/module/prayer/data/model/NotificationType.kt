/*
 * Two outcomes, AGREE and REJECT, used as PrayerNotification's type.
 */
package co.lanrozo.module.prayer.data.model

enum class NotificationType {
    AGREE,
    REJECT,
}
