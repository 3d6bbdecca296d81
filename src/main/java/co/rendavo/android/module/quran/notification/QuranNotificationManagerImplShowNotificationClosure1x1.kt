/*
 * Wraps a QuranNotificationManagerImpl so that its buildIntent step can be passed around as a
 * Target-to-Target function.
 */
package co.rendavo.android.module.quran.notification

internal class QuranNotificationManagerImplShowNotificationClosure1x1(
    private val receiver: QuranNotificationManagerImpl
) : (QuranNotificationManagerImpl.Target) -> QuranNotificationManagerImpl.Target {
    override fun invoke(p0: QuranNotificationManagerImpl.Target): QuranNotificationManagerImpl.Target {
        // The receiver's result is returned unchanged.
        return receiver.buildIntent(p0)
    }
}
