/*
 * Supplies a click handler for Swadaya items that does nothing, so item clicks have no effect.
 */
package co.lanrozo.module.homepage.ui

import co.lanrozo.module.homepage.SwadayaItem

internal object HomePageFragmentSetupSwadayaAdapterSwadayaAdapterClosure2 : (SwadayaItem) -> Unit {
    override fun invoke(item: SwadayaItem) {
        // Item clicks are ignored here.
    }
}
