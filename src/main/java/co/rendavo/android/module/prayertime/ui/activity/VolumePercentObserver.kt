/*
 * Property delegate that, after each assignment, writes the value plus a percent sign into the
 * activity's volumePercentOf text and colors it.
 */
package co.rendavo.android.module.prayertime.ui.activity

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.sylalor.android.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class VolumePercentObserver(initialValue: Int, val activity: AdhanNotificationActivity) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // For example, 0 shows "0%" in the fixed highlight color, and 40 shows "40%" in black.
        val color = if (newValue == 0) Color.parseColor("#ff5555") else ContextCompat.getColor(activity, R.color.black)
        activity.volumePercentOf.setTextColor(color)
        activity.volumePercentOf.text = "$newValue%"
    }
}
