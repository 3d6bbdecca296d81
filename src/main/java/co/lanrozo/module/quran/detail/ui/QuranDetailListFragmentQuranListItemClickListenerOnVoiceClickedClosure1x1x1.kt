package co.lanrozo.module.quran.detail.ui

import androidx.fragment.app.FragmentActivity
import com.bravevan.quran.entity.QuranDetailEntity
import ea.LocationResult

/**
 * Starts voice playback for the entity when the result succeeds.
 */
internal class QuranDetailListFragmentQuranListItemClickListenerOnVoiceClickedClosure1x1x1(
    private val fragment: QuranDetailListFragment,
    private val activity: FragmentActivity,
    private val entity: QuranDetailEntity
) : (LocationResult) -> Unit {

    override fun invoke(result: LocationResult) {
        // On failure nothing happens and the user gets no feedback here.
        if (result.isSuccess) {
            // The activity is passed explicitly because playback needs it alongside the entity.
            fragment.startVoicePlayback(activity, entity)
        }
    }
}
