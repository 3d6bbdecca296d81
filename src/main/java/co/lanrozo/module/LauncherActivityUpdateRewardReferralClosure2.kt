/*
 * Error callback for the referral request that reads the throwable's message and returns.
 */
package co.lanrozo.module

import kotlin.jvm.internal.Lambda

internal object LauncherActivityUpdateRewardReferralClosure2 : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
