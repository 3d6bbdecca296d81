/*
 * Callback with no arguments that closes the captured launcher activity by calling finish.
 */
package co.lanrozo.module

import kotlin.jvm.internal.Lambda

internal class LauncherActivityJumpInterfaceClosure1x2(
    private val activity: LauncherActivity
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
