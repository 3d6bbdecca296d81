/*
 * Error callback for a location request in the tutorial. It can be passed wherever a (Throwable)
 * -> Unit is expected. Runtime-permission errors get a toast, plus a Deny analytics event when a
 * permission was denied.
 */
package co.lanrozo.module.tutorial

import androidx.appcompat.app.AppCompatActivity
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.PermissionLogger
import com.github.florent37.runtimepermission.rx.RxPermissions
import com.sylalor.android.R
import logging.Logger

class LocateMeErrorHandler(
    private val activity: AppCompatActivity,
    private val tutorialActivity: TutorialActivity
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.tag("lgs").d("onError===========")
        if (e is RxPermissions.Error) {
            if (e.result.hasDenied()) {
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Tutorial, GA.Action.ClickLocationPermissionPopup,
                    GA.Label.Deny.value, null
                )
            }
            // The toast shows for any permission error; only the analytics event depends on hasDenied().
            ToastUtils2.showToast(activity.getString(R.string.need_location_permission))
        }
        // Runs for every error, not only permission errors, followed by PermissionLogger.
        tutorialActivity.prayerTimeManager.onLocationFailed()
        PermissionLogger.logAny(e)
    }
}
