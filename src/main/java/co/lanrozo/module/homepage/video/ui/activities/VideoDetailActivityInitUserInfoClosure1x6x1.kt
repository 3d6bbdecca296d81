/*
 * Records the stored state on the card and posts the card to the view model's card LiveData. Both
 * metadata and the view model must be non-null.
 */
package co.lanrozo.module.homepage.video.ui.activities

import co.rendavo.android.network.model.response.CardItemData

internal class VideoDetailActivityInitUserInfoClosure1x6x1(
    private val itemData: CardItemData,
    private val activity: VideoDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(isStored: Boolean) {
        itemData.metadata!!.isStored = isStored
        activity.databinding.viewModel?.cardItemLiveData!!.postValue(itemData)
    }
}
