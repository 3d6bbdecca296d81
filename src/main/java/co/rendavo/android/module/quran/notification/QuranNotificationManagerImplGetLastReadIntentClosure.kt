/*
 * Wraps QuranNotificationManagerImpl.buildIntent as a Kotlin function so it can be handed to a map
 * step over Target objects.
 */
package co.rendavo.android.module.quran.notification

import co.rendavo.android.module.quran.notification.QuranNotificationManagerImpl.Target

internal class QuranNotificationManagerImplGetLastReadIntentClosure(
    private val impl: QuranNotificationManagerImpl
) : Function1<Target, Target> {

    override fun invoke(target: Target): Target = impl.buildIntent(target)
}
