package co.rendavo.android.util

import android.content.Context
import android.content.res.Resources
import com.blankj.utilcode.util.Utils

/** Resource and screen helpers for the views: texts by id (formatted with arguments), dp and bar sizes. */
object UiUtils {

    /** The string of [id] in the app's language, formatted with [args] when there are any. */
    @JvmStatic
    fun getText(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) Utils.getApp().getString(id) else Utils.getApp().getString(id, *args)

    @JvmStatic
    fun getString(id: Int): String = Utils.getApp().getString(id)

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getSystemScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
