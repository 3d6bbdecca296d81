package co.rendavo.android.util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Turns dp values into pixels with the system display density (no context needed), as the
 * prayer countdown ring does for its inset and stroke.
 */
object DisplayUtils {

    fun toPx(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density).roundToInt()
}
