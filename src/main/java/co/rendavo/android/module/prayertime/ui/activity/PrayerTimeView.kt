package co.rendavo.android.module.prayertime.ui.activity

import android.app.Activity
import com.lanrozo.prayer.location.AILocationInfo

/**
 * The adhan notification settings screen as its presenter sees it: the screen itself, and what it
 * shows (the prayer times, the chosen place, or a warning in place of the times).
 */
interface PrayerTimeView {
    val activity: Activity

    fun setPresenter(presenter: AdhanNotificationPresenter)

    /** Hides the warning: prayer times will ring as set. */
    fun showPrayerTimes()

    /** The chosen place; null when none is chosen yet. */
    fun showLocation(info: AILocationInfo?)

    /** Shows the warning with the given text (notifications off, auto-start, no location). */
    fun showCity(text: String?)
}
