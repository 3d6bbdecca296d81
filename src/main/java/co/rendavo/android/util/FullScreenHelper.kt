package co.rendavo.android.util

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * Puts a screen into fullscreen while a web page plays its video in a custom view, and back out
 * when the custom view is hidden: the status bar and navigation bar are hidden, then shown again.
 */
object FullScreenHelper {

    @JvmStatic
    fun enter(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    @JvmStatic
    fun exit(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
