package co.lanrozo.module.homepage.ui

import ea.c

internal class LocationActivityShowNoLocationPermissionDialogLocationDialogClosure1x1(
    private val activity: LocationActivity
) : (c) -> Unit {

    /**
     * The dialog argument is unused; the action only triggers locating.
     */
    override fun invoke(p1: c) {
        activity.presenter.locateMe()
    }
}
