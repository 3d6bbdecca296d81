/*
 * Builds a CardUploadParam from the card edit info held by the activity view model and the given
 * image URL. It then passes that param to the preview view model's uploadCard, along with a
 * BlessingCardPreviewUploadCallback that wraps this fragment.
 */
package co.lanrozo.module.quran.share.ui.fragment.card

import co.rendavo.android.network.model.body.CardUploadParam

fun BlessingCardPreviewFragment.uploadCardDetail(imageUrl: String) {
    // An existing card id is only sent when the card already belongs to a user
    val cardId = if (activityViewModelOf().getCardDetail()!!.id.isEmpty() || activityViewModelOf().getCardDetail()!!.user_id == 0) {
        null
    } else {
        activityViewModelOf().getCardDetail()!!.id
    }
    val detail = activityViewModelOf().getCardEditInfo()

    // An empty title or content is sent as a single space, and the other fields are passed through
    // as they are.
    val cardUploadParam = CardUploadParam(
        detail.getCardType(),
        detail.getTitle().ifEmpty { " " },
        detail.getContent().ifEmpty { " " },
        detail.getSender(),
        detail.getRecipient(),
        cardId,
        detail.getBackgroundUrl(),
        imageUrl,
        detail.getTitleColor(),
        detail.getContentColor(),
        detail.getTitleFont(),
        detail.getContentFont(),
    )

    previewViewModelOf().uploadCard(cardUploadParam, BlessingCardPreviewUploadCallback(this))
}
