/*
 * Puts a reminder icon in the right drawable slot of a TextView according to an index. Indices 0
 * to 5 match the row order of the prayer time change popup and use the same drawables. The value
 * -404 selects a plain right arrow, and any other value leaves the existing drawables untouched. A
 * null TextView makes every call do nothing, through the safe calls.
 */
package app.ui.popup

import android.widget.TextView
import com.sylalor.android.R

object PrayerTimeIconHelper {
    fun setIconForPosition(position: Int, tvReminder: TextView?) {
        // -404 shows the plain arrow instead of a reminder icon
        if (position == -404) {
            val drawable = tvReminder?.resources?.getDrawable(R.drawable.ic_arrow_right)
            // Only the right slot is given a drawable; passing null for left, top and bottom
            // clears any icons there.
            tvReminder?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            // For example, position 3 loads ic_remind_alarm_5, the same icon as the 5-minute row
            // in the popup, while position 6 matches no branch and changes nothing.
            when (position) {
                0 -> {
                    val drawable = tvReminder?.resources?.getDrawable(R.drawable.ic_remind_ring)
                    tvReminder?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
                1 -> {
                    val drawable = tvReminder?.resources?.getDrawable(R.drawable.ic_remind_alarm_2)
                    tvReminder?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
                2 -> {
                    val drawable = tvReminder?.resources?.getDrawable(R.drawable.ic_remind_alarm_3)
                    tvReminder?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
                3 -> {
                    val drawable = tvReminder?.resources?.getDrawable(R.drawable.ic_remind_alarm_5)
                    tvReminder?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
                4 -> {
                    val drawable = tvReminder?.resources?.getDrawable(R.drawable.ic_remind_alarm_10)
                    tvReminder?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
                5 -> {
                    val drawable = tvReminder?.resources?.getDrawable(R.drawable.ic_remind_all)
                    tvReminder?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
            }
        }
    }
}
