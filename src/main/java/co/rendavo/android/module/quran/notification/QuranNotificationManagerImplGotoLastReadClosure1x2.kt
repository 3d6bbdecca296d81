/*
 * Function object delegating to buildPendingIntent, which sets the Target's launcher PendingIntent
 * and returns the same Target.
 */
package co.rendavo.android.module.quran.notification

import co.rendavo.android.module.quran.notification.QuranNotificationManagerImpl.Target

internal class QuranNotificationManagerImplGotoLastReadClosure1x2(
    private val impl: QuranNotificationManagerImpl
) : Function1<Target, Target> {

    override fun invoke(target: Target): Target = impl.buildPendingIntent(target)
}
