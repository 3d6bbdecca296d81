/*
 * Reacts to a location result by opening the location screen from the fragment's activity, but
 * only when the lookup succeeded and AILocationManager still holds no location.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.base.ActivityNavigator
import com.lanrozo.prayer.location.AILocationManager
import location.LocationResult

internal class ForYouHomeFragmentInitViewDisposableClosure4x1(private val fragment: ForYouHomeFragment) :
    (LocationResult) -> Unit {
    override fun invoke(result: LocationResult) {
        if (result.isSuccess() && AILocationManager.getInstance().getLocation() == null) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the result arrives.
            val activity = fragment.requireActivity()
            ActivityNavigator.openLocation(activity)
        }
    }
}
