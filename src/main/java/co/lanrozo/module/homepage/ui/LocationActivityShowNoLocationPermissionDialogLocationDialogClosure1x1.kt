/*
 * Handles a successful location permission request by asking the activity's presenter to locate
 * the user.
 */
package co.lanrozo.module.homepage.ui

import com.github.florent37.runtimepermission.PermissionResult

internal class LocationActivityShowNoLocationPermissionDialogLocationDialogClosure1x1(
    private val activity: LocationActivity
) : (PermissionResult) -> Unit {

    override fun invoke(p1: PermissionResult) {
        activity.presenter.locateMe()
    }
}
