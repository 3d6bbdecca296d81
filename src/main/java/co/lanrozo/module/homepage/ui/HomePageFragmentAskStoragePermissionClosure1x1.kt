package co.lanrozo.module.homepage.ui

import ea.LocationResult

/**
 * Runs the callback only when the result reports the permission granted; a denial does nothing.
 */
internal class HomePageFragmentAskStoragePermissionClosure1x1(
    private val cb: () -> Unit
) : (LocationResult) -> Unit {
    override fun invoke(result: LocationResult) {
        if (result.isGranted()) {
            cb()
        }
    }
}
