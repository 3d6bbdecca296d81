package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import app.util.StatusBarUtils

/**
 * Status bar colour and icon shade of a screen. The alpha given with a colour (0-255) darkens the
 * colour by that much, as a translucent black layer over it would.
 */
object StatusBarHelper {

    @JvmStatic
    @JvmOverloads
    fun setColor(activity: Activity?, color: Int, statusBarAlpha: Int = 0) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = darken(color, statusBarAlpha)
    }

    @JvmStatic
    @JvmOverloads
    fun setStatusBarColor(activity: Activity?, color: Int, statusBarAlpha: Int = 0) = setColor(activity, color, statusBarAlpha)

    /** Dark icons, for a light bar. */
    @JvmStatic
    fun setDarkStatusBar(activity: Activity?) = StatusBarUtils.setLightStatusBar(activity?.window, false)

    /** Light icons, for a dark bar. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity?) = StatusBarUtils.setLightStatusBar(activity?.window, true)

    @JvmStatic
    fun with(activity: Activity?) = Builder(activity)

    class Builder(private val activity: Activity?) {
        /** Draws the screen under a transparent status bar. */
        fun transparentStatusBar(): Builder {
            StatusBarUtils.makeStatusBarTransparent(activity?.window, null)
            return this
        }

        /** Dark status bar icons (for a light bar) when [dark], light ones otherwise. */
        fun darkStatusBarFont(dark: Boolean): Builder {
            StatusBarUtils.setLightStatusBar(activity?.window, !dark)
            return this
        }

        /** Ends the chain; each call above has already applied its setting. */
        fun init() {}
    }

    private fun darken(color: Int, alpha: Int): Int {
        if (alpha <= 0) return color
        val keep = 1 - alpha.coerceAtMost(255) / 255f
        return Color.argb(Color.alpha(color), (Color.red(color) * keep).toInt(),
            (Color.green(color) * keep).toInt(), (Color.blue(color) * keep).toInt())
    }
}
