/*
 * Supplies a new AdhanFeedbackFragment each time it is invoked, as a no-argument factory object.
 */
package co.lanrozo.module.exprayer.ui

import co.rendavo.android.module.prayertime.ui.fragment.AdhanFeedbackFragment

internal object ExPrayerSettingActivityAdhanFeedbackFragmentClosure2 : () -> AdhanFeedbackFragment {
    override fun invoke() = AdhanFeedbackFragment()
}
