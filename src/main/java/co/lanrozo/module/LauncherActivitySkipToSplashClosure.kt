/*
 * Singleton callback with no arguments whose invoke does nothing.
 */
package co.lanrozo.module

import kotlin.jvm.internal.Lambda

internal object LauncherActivitySkipToSplashClosure : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
