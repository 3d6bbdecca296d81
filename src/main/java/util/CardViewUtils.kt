package util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat

/**
 * Edge-to-edge helpers of the podcast screens: the window draws behind the status bar, and the
 * views named by the screen are pushed below it by the inset the window reports.
 */
object CardViewUtils {

    /** Lets the content draw behind the system bars, which turn transparent. */
    @JvmStatic
    fun applyEdgeToEdge(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }

    /**
     * Sets the view's top margin to the status bar inset; the same inset given again leaves it as
     * it is. A view whose layout params carry no margins is left alone.
     */
    @JvmStatic
    fun applyTopInset(view: View, topInset: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.topMargin == topInset) return
        params.topMargin = topInset
        view.layoutParams = params
    }
}
