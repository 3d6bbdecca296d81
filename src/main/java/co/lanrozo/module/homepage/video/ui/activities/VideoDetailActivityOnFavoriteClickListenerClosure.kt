/*
 * Writes the stored state to the card and then passes it to the wrapped callback. It throws if the
 * card lacks metadata.
 */
package co.lanrozo.module.homepage.video.ui.activities

import co.rendavo.android.network.model.response.CardItemData

internal class VideoDetailActivityOnFavoriteClickListenerClosure(
    private val itemData: CardItemData,
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isStored: Boolean) {
        itemData.metadata!!.isStored = isStored
        callback(isStored)
    }
}
