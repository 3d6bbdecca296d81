/*
 * Supplies a new AdhanTestFragment each time it is invoked, as a no-argument factory object.
 */
package co.lanrozo.module.exprayer.ui

import co.rendavo.android.module.prayertime.ui.fragment.AdhanTestFragment

internal object ExPrayerSettingActivityAdhanTestFragmentClosure2 : () -> AdhanTestFragment {
    override fun invoke() = AdhanTestFragment()
}
