/*
 * Runs the same callback when the permission request fails with any throwable.
 */
package co.lanrozo.module.homepage.ui

internal class HomePageFragmentAskLocationPermissionClosure1x2(
    private val cb: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        cb()
    }
}
