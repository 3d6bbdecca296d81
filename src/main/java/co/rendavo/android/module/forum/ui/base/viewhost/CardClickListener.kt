/*
 * Callback receiving a tapped card's data and its list position.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import co.rendavo.android.network.model.response.CardItemData

interface CardClickListener {
    fun onItemClick(data: CardItemData, position: Int);
}
