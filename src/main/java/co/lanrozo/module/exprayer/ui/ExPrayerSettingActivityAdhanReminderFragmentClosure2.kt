/*
 * Supplies a new AdhanReminderFragment each time it is invoked, as a no-argument factory object.
 */
package co.lanrozo.module.exprayer.ui

import co.rendavo.android.module.prayertime.ui.fragment.AdhanReminderFragment

internal object ExPrayerSettingActivityAdhanReminderFragmentClosure2 : () -> AdhanReminderFragment {
    override fun invoke() = AdhanReminderFragment()
}
