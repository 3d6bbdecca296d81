/*
 * Wraps a QuranNotificationManagerImpl so that its buildPendingIntent step can be passed around as
 * a Target-to-Target function.
 */
package co.rendavo.android.module.quran.notification

internal class QuranNotificationManagerImplShowNotificationClosure1x2(
    private val receiver: QuranNotificationManagerImpl
) : (QuranNotificationManagerImpl.Target) -> QuranNotificationManagerImpl.Target {
    override fun invoke(p0: QuranNotificationManagerImpl.Target): QuranNotificationManagerImpl.Target {
        // The receiver's result is returned unchanged.
        return receiver.buildPendingIntent(p0)
    }
}
