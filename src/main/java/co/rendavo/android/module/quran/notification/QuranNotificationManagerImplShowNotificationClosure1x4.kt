/*
 * Wraps a QuranNotificationManagerImpl so that its buildNotification step can be passed around as
 * a function.
 */
package co.rendavo.android.module.quran.notification

import android.app.Notification

internal class QuranNotificationManagerImplShowNotificationClosure1x4(
    private val receiver: QuranNotificationManagerImpl
) : (QuranNotificationManagerImpl.Target) -> Notification {
    /**
     * Unlike the other three closures, this one turns a Target into a Notification.
     */
    override fun invoke(p0: QuranNotificationManagerImpl.Target): Notification {
        return receiver.buildNotification(p0)
    }
}
