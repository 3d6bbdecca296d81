/*
 * Handles a failed location permission request, and only RxPermissions.Error failures are acted
 * on; two checks on the carried result pick between the shared denied-permission handling and a
 * toast asking for location access.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.analytics.GA
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ToastUtils2

import com.github.florent37.runtimepermission.rx.RxPermissions
import com.sylalor.android.R

internal class LocationActivityShowNoLocationPermissionDialogLocationDialogClosure1x2(
    private val activity: LocationActivity
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // Any other throwable is ignored here without feedback.
        if (e is RxPermissions.Error) {
            val result = e.result
            if (result.e()) {
                PermissionHelper.handlePermissionDenied(activity, GA.Category.HomepageLocation)
            } else if (result.d()) {
                ToastUtils2.showToast(activity.getString(R.string.need_location_permission))
            }
        }
    }
}
