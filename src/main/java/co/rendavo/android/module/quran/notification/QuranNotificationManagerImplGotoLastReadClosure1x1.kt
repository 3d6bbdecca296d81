/*
 * Function object delegating to buildIntent, which stores the detail-screen intent in the Target
 * and returns that same Target.
 */
package co.rendavo.android.module.quran.notification

import co.rendavo.android.module.quran.notification.QuranNotificationManagerImpl.Target

internal class QuranNotificationManagerImplGotoLastReadClosure1x1(
    private val impl: QuranNotificationManagerImpl
) : Function1<Target, Target> {

    override fun invoke(target: Target): Target = impl.buildIntent(target)
}
