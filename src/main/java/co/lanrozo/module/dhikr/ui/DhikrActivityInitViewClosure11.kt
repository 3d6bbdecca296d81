/*
 * Reacts to a vibration on/off flag by swapping the vibration icon's drawable and passing the same
 * flag on to the beads view, keeping both in step.
 */
package co.lanrozo.module.dhikr.ui

import android.widget.ImageView
import com.sylalor.android.R

internal class DhikrActivityInitViewClosure11(
    private val ivVibration: ImageView,
    private val activity: DhikrActivity
) : (Boolean?) -> Unit {

    override fun invoke(isVibrateOn: Boolean?) {
        // Only true picks the enabled icon.
        if (isVibrateOn == true) {
            ivVibration.setImageResource(R.drawable.ic_dhikr_vibration)
        } else {
            ivVibration.setImageResource(R.drawable.ic_dhikr_vibration_disabled)
        }
        activity.dataBinding.beadsView.vibrationEnable(isVibrateOn!!)
    }
}
