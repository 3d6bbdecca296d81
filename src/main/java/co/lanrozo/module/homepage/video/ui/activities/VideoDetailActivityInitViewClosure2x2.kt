/*
 * Forwards a favorite click and its stored-state callback to the activity's
 * onFavoriteClickListener without changing either argument.
 */
package co.lanrozo.module.homepage.video.ui.activities

import co.rendavo.android.network.model.response.CardItemData

internal class VideoDetailActivityInitViewClosure2x2(
    private val activity: VideoDetailActivity
) : (CardItemData, (Boolean) -> Unit) -> Unit {
    override fun invoke(itemData: CardItemData, callback: (Boolean) -> Unit) {
        activity.onFavoriteClickListener(itemData, callback)
    }
}
