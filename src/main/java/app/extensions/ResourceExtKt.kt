/*
 * Looks up colors and strings through the app context from Utils.getApp(), so any receiver works,
 * and converts dp to pixels.
 */
package app.extensions

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

fun Any.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)
fun Number.dpToPx(): Int {
    // Uses the system density and truncates, so 10 dp at density 2.75 gives 27 px.
    return (this.toFloat() * Resources.getSystem().displayMetrics.density).toInt()
}

fun Any.getStringById(@StringRes id: Int): String = Utils.getApp().getString(id)
