/*
 * Sets the status bar colour, transparency and icon contrast for a window.
 * makeStatusBarTransparent and setStatusBar both finish in setLightStatusBar, which uses
 * WindowInsetsController on Android 11 and later and systemUiVisibility flags on older versions.
 */
package app.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

object StatusBarUtils {

    /**
     *
     *  @param isLight true 黑底面白字代码,false 白底面黑字
     */
    @JvmStatic
    fun setLightStatusBar(window: Window?, isLight: Boolean) {
        try {
            // setSystemBarsAppearance(value, mask) changes only the masked bits: value 0 clears
            // APPEARANCE_LIGHT_STATUS_BARS so icons turn light, and passing the flag as value sets
            // it so icons turn dark.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (isLight) {
                    window?.decorView?.windowInsetsController?.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    window?.decorView?.windowInsetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                window?.let {
                    val decor = it.decorView
                    if (isLight) {
                        // Only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is cleared or set, so the other
                        // visibility flags stay intact.
                        decor.systemUiVisibility =
                            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    } else {
                        decor.systemUiVisibility =
                            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Transparent status bar
     * @param light  true 黑底面白字代码,false 白底面黑字
     */
    @JvmStatic
    fun makeStatusBarTransparent(window: Window?, light: Boolean?) {
        try {
            val decor: View? = window?.decorView
            // Plain assignment replaces all earlier visibility flags instead of adding to them;
            // the layout flags let content draw behind the now transparent bar.
            decor?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window?.statusBarColor = Color.TRANSPARENT
            // When light is null, the icon appearance is left unchanged.
            light?.also {
                setLightStatusBar(window, light)
            }

        } catch (ignore: Exception) {

        }
    }

    /**
     * Colours the activity's status bar; a light colour gets dark icons, a dark one light icons.
     */
    @JvmStatic
    fun setStatusBar(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
        // Luminance below 0.5 counts as a dark colour and gets light icons: black (0.0) gives
        // isLight true, and white (1.0) gives false.
        setLightStatusBar(activity.window, androidx.core.graphics.ColorUtils.calculateLuminance(color) < 0.5)
    }
}
