/*
 * Sends the Target's tap PendingIntent when one is set and does nothing while that slot is still
 * null.
 */
package co.rendavo.android.module.quran.notification

import co.rendavo.android.module.quran.notification.QuranNotificationManagerImpl.Target

internal object QuranNotificationManagerImplGotoLastReadClosure1x3 : Function1<Target, Unit> {

    override fun invoke(target: Target) {
        target.pendingIntent?.send()
    }
}
