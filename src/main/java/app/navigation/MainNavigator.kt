/*
 * NavigationHandler that starts MainActivity from an activity once it is ready and passes a
 * context's deep link, which may be null, to RouterHelper together with the crash reporter.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import app.navigation2.NavigationHandler
import co.rendavo.android.router.RouterHelper
import co.lanrozo.module.main.ui.MainActivity
import logging.CrashReporter
import com.blankj.utilcode.util.ActivityUtils

class MainNavigator(private val crashlytics: CrashReporter) : NavigationHandler {
    override fun onActivityReady(activity: Activity) {
        ActivityUtils.startActivity(activity, MainActivity::class.java)
    }

    override fun onContextMessage(context: Context, deepLink: String?) {
        RouterHelper.startUri(context, deepLink, crashlytics)
    }
}
