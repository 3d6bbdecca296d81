package co.rendavo.android.module.forum.ui.details.web

import co.rendavo.android.network.model.response.CardItemData

/**
 * The screen that holds a [PostDetailBottomView]: each tap on the bar's buttons comes here with
 * the card the bar shows, and the screen does the work.
 */
interface PostWebViewContract {
    fun onAction(cardItemData: CardItemData, action: BottomBarAction)
}
