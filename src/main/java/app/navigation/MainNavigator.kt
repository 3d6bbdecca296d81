package app.navigation

import android.app.Activity
import android.content.Context
import app.navigation2.NavigationHandler
import co.rendavo.android.router.RouterHelper
import co.lanrozo.module.main.ui.MainActivity
import logging.CrashReporter
import vf.WindowInsetsHelper

/**
 * The crash reporter is handed to the router so that failures while opening a deep link can be
 * reported.
 */
class MainNavigator(private val crashlytics: CrashReporter) : NavigationHandler {
    override fun openMain(activity: Activity) {
        WindowInsetsHelper.startActivity(activity, MainActivity::class.java)
    }

    /**
     * A null deepLink is passed on to the router as it is.
     */
    override fun openDeepLink(context: Context, deepLink: String?) {
        RouterHelper.startUri(context, deepLink, crashlytics)
    }
}
