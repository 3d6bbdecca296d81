/*
 * Handles a permission result: a successful result starts voice playback for the stored entity,
 * using the fragment and activity captured at construction, and any other result does nothing.
 */
package co.lanrozo.module.quran.detail.ui

import androidx.fragment.app.FragmentActivity
import com.bravevan.quran.entity.QuranDetailEntity
import com.github.florent37.runtimepermission.PermissionResult

/**
 * Starts voice playback for the entity when the result succeeds.
 */
internal class QuranDetailListFragmentQuranListItemClickListenerOnVoiceClickedClosure1x1x1(
    private val fragment: QuranDetailListFragment,
    private val activity: FragmentActivity,
    private val entity: QuranDetailEntity
) : (PermissionResult) -> Unit {

    override fun invoke(result: PermissionResult) {
        if (result.isSuccess) {
            fragment.startVoicePlayback(activity, entity)
        }
    }
}
