/*
 * Wraps a QuranNotificationManagerImpl so that its attachDeleteIntent step can be passed around as
 * a Target-to-Target function.
 */
package co.rendavo.android.module.quran.notification

internal class QuranNotificationManagerImplShowNotificationClosure1x3(
    private val receiver: QuranNotificationManagerImpl
) : (QuranNotificationManagerImpl.Target) -> QuranNotificationManagerImpl.Target {
    override fun invoke(p0: QuranNotificationManagerImpl.Target): QuranNotificationManagerImpl.Target {
        // The receiver's result is returned unchanged.
        return receiver.attachDeleteIntent(p0)
    }
}
