/*
 * Runs the callback only when the storage permission result reports acceptance; a denied result
 * does nothing.
 */
package co.lanrozo.module.homepage.ui

import com.github.florent37.runtimepermission.PermissionResult

internal class HomePageFragmentAskStoragePermissionClosure1x1(
    private val cb: () -> Unit
) : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        if (result.isAccepted()) {
            cb()
        }
    }
}
