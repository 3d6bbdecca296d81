/*
 * Wraps a NotificationType, AGREE by default, and builds localized tip text for a type through
 * ResourceUtils.
 */
package co.lanrozo.module.prayer.data.model

import co.rendavo.android.util.ResourceUtils

import com.sylalor.android.R

data class PrayerNotification(
    val type: NotificationType = NotificationType.AGREE
) {
    /**
     * Reads the type argument, not the type property. AGREE, REJECT and else all return
     * R.string.permanent_notice, so the text is the same for every type.
     */
    fun getNotificationTips(type: NotificationType): String {
        return when(type) {
            NotificationType.AGREE -> {ResourceUtils.getText(R.string.permanent_notice)}
            NotificationType.REJECT -> {ResourceUtils.getText(R.string.permanent_notice)}
            else -> {ResourceUtils.getText(R.string.permanent_notice)}
        }
    }
}
