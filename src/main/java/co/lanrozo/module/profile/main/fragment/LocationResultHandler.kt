/*
 * Location-result callback that ignores the result and opens QR code scanning from the fragment's
 * context.
 */
package co.lanrozo.module.profile.main.fragment

import co.rendavo.android.base.ActivityNavigator
import location.LocationResult

internal class LocationResultHandler(private val fragment: ProfileMainFragment) : (LocationResult) -> Unit {
    override fun invoke(result: LocationResult) {
        ActivityNavigator.openQrCodeScan(fragment.requireContext())
    }
}
