/*
 * Reacts to a sound on/off flag by swapping the sound icon's drawable and passing the same flag on
 * to the activity's beads view.
 */
package co.lanrozo.module.dhikr.ui

import android.widget.ImageView
import com.sylalor.android.R

internal class DhikrActivityInitViewClosure10(
    private val ivSound: ImageView,
    private val activity: DhikrActivity
) : (Boolean?) -> Unit {

    override fun invoke(isSoundOn: Boolean?) {
            // Only true picks the enabled icon.
            if (isSoundOn == true) {
                ivSound.setImageResource(R.drawable.ic_dhikr_sound)
            } else {
                ivSound.setImageResource(R.drawable.ic_dhikr_sound_disabled)
            }
            activity.dataBinding.beadsView.soundEnable(isSoundOn!!)
    }
}
