/*
 * Runs the callback once a permission result arrives, whether the permission was accepted or
 * denied.
 */
package co.lanrozo.module.homepage.ui

import com.github.florent37.runtimepermission.PermissionResult

internal class HomePageFragmentAskLocationPermissionClosure1x1(
    private val cb: () -> Unit
) : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        cb()
    }
}
