/*
 * Unregisters a loop's CardLauncher listener when its image exit is reported; sharedId is ignored.
 */
package co.lanrozo.module.homepage.ui

import app.card.CardLauncher

class CardLauncherExitListener : CardLauncher.ImageExitListener {
    override fun onExit(sharedId: Int, loopId: Long) {
        CardLauncher.removeListener(loopId)
    }
}
