/*
 * Supplies a new AdhanFragment on every invoke call, as a no-argument factory object.
 */
package co.lanrozo.module.exprayer.ui

import co.rendavo.android.module.prayertime.ui.fragment.AdhanFragment

internal object ExPrayerSettingActivityAdhanFragmentClosure2 : () -> AdhanFragment {
    override fun invoke() = AdhanFragment()
}
