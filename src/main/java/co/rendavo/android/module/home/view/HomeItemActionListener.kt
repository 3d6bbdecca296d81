/*
 * Callbacks a home feed card raises for likes, clicks, long clicks, sharing, dismissing, detail
 * and unsupported items. HomeCardAdapter implements this to pass events from its holders on to a
 * registered listener.
 */
package co.rendavo.android.module.home.view

import co.rendavo.android.module.home.data.CardViewModel

interface HomeItemActionListener {

    fun onLikeClick(model: CardViewModel, position: Int)
    fun onItemClickFrom(model: CardViewModel, position: Int,from:String)
    fun onItemDetail(model: CardViewModel)
    fun onItemShare(model: CardViewModel, position: Int)
    fun onItemDismiss(model: CardViewModel)
    fun onItemUnsupported(model: CardViewModel,type:Int)
    fun onCardClick(model: CardViewModel, position: Int)
    fun onCardAction(model: CardViewModel, position: Int)
    fun onItemLongClick(model: CardViewModel)
}
