package co.lanrozo.module.homepage.ui

import ea.LocationResult

/**
 * Success callback for the location request; runs the callback without checking the result, so a
 * denied permission still triggers it.
 */
internal class HomePageFragmentAskLocationPermissionClosure1x1(
    private val cb: () -> Unit
) : (LocationResult) -> Unit {
    override fun invoke(result: LocationResult) {
        cb()
    }
}
