/*
 * Holds a notification mode code that exchangeMode steps through three values in a cycle.
 */
package co.lanrozo.module.exprayer.data.entity

data class PrayerNotificationModeEntity(var mode: Int) {
    companion object {
        const val NOTIFICATION_AND_SOUND = 0
        const val NOTIFICATION_ONLY = 1
        const val NO_NOTIFICATION = 2
    }

    fun exchangeMode() {
        // Modes 0 and 1 step up by one, while 2 or any other value wraps back to 0.
        if (mode in NOTIFICATION_AND_SOUND..NOTIFICATION_ONLY) {
            ++mode
        } else {
            mode = NOTIFICATION_AND_SOUND
        }
    }
}
