/*
 * Passes a detail action, and sometimes a card, to its handler.
 */
package app.menu

import co.rendavo.android.module.home.data.CardViewModel

interface ActionListener {

    fun onAction(cardViewModel: CardViewModel?, action: DetailAction)
}
