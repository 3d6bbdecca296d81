/*
 * Applies a card's extra info to the presenter: it loads the ad banner when hasAd is set and
 * copies the like and answer counts from cardList[0] into the card. It also updates the answer
 * host's count.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.network.model.response.CardExtraResponse
import extensions.trace
import forum.item.QaContent

class UpdateCardExtraInfoCallback(
        private val presenter: PostDetailsPresenterImpl
) : (CardExtraResponse) -> Unit {
    override fun invoke(it: CardExtraResponse) {
        if (it.hasAd) {
            presenter.loadAdBanner()
        }

        presenter.cardItem?.run {
            likeCount = it.cardList[0].likedCount
            answerCount = it.cardList[0].answerCount
        }

        presenter.answerViewHost?.run {
            (data as QaContent?)?.updateAnswerCount(it.cardList[0].answerCount)
            presenter.view.updateCommentCount(0)
        }

        // liked is set from stored, then likedFromClick from liked, with null counting as false in
        // both.
        presenter.setLiked(presenter.stored == true)
        presenter.setLikedFromClick(presenter.liked == true)

        trace("updateCardExtraInfo")
    }
}
