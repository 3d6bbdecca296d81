/*
 * Supplies a new HomeController on each call, so no controller instance is shared.
 */
package co.lanrozo.module.homepage.ui

import co.lanrozo.module.homepage.epoxy.controller.HomeController

internal object HomePageFragmentControllerClosure2 : () -> HomeController {
    override fun invoke(): HomeController {
        return HomeController()
    }
}
