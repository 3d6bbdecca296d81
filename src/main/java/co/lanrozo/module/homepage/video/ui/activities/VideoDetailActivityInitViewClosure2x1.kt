/*
 * Forwards a like click and its result callback to the activity's onLickListener, keeping the
 * callback's liked flag and count unchanged.
 */
package co.lanrozo.module.homepage.video.ui.activities

import co.rendavo.android.network.model.response.CardItemData

internal class VideoDetailActivityInitViewClosure2x1(
    private val activity: VideoDetailActivity
) : (CardItemData, (Boolean, Int) -> Unit) -> Unit {
    override fun invoke(itemData: CardItemData, callback: (Boolean, Int) -> Unit) {
        activity.onLickListener(itemData, callback)
    }
}
