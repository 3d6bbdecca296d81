/*
 * Fills a QaContent by taking the title, images, answer count and verified flag from the
 * presenter's current card data, and the remaining fields from the passed cardItemData. Fields it
 * does not assign keep their existing values.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.JsonUtils
import forum.item.QaContent

internal class PostDetailsPresenterImplBuildQaMainViewHostByTypeQaContentClosure(
        private val presenter: PostDetailsPresenterImpl,
        private val cardItemData: CardItemData,
        private val userInfoModel: SimpleUserInfoModel) : (QaContent) -> Unit {

    override fun invoke(qaContent: QaContent) {
        qaContent.title = presenter.getCardData()?.title
        qaContent.desc = cardItemData.desc
        qaContent.images = presenter.getCardData()?.images
        // This is 0 when the presenter has no card data or the count is null.
        qaContent.answerCount = presenter.getCardData()?.answerCount ?: 0
        qaContent.userInfo = userInfoModel
        // Requires the presenter's card data with an author; a null anywhere in the chain makes !!
        // throw.
        qaContent.isVerified = presenter.getCardData()?.author?.isVerified!!
        qaContent.question = JsonUtils.getCardExtra(cardItemData, "question")
        qaContent.answered = cardItemData.metadata?.answered!!
        qaContent.cardId = cardItemData.cardId
        // Same fallback as the flip closure: a null related content id uses cardId.
        qaContent.relatedContentId = cardItemData.relatedContentId ?: cardItemData.cardId
        qaContent.sign = cardItemData.author.sign
        qaContent.time = presenter.formatTime(cardItemData.cTime)
    }
}
