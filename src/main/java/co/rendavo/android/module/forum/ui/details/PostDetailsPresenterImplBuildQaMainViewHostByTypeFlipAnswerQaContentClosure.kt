/*
 * Fills a QaContent from a CardItemData: it copies title, images, counts, author, ids and
 * metadata, and formats the creation time through the presenter. Unlike the sibling QaContent
 * closure, every copied field comes from the passed card rather than the presenter's stored card
 * data.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.JsonUtils
import forum.item.QaContent

internal class PostDetailsPresenterImplBuildQaMainViewHostByTypeFlipAnswerQaContentClosure(
        private val cardItemData: CardItemData,
        private val userInfoModel: SimpleUserInfoModel,
        private val presenter: PostDetailsPresenterImpl) : (QaContent) -> Unit {

    override fun invoke(qaContent: QaContent) {
        qaContent.title = cardItemData.title
        qaContent.images = cardItemData.images
        // A null answer count becomes 0.
        qaContent.answerCount = cardItemData.answerCount ?: 0
        // The card must have an author and metadata; a null author, metadata, answered flag or
        // answer offset makes !! throw NullPointerException.
        qaContent.isVerified = cardItemData.author?.isVerified!!
        qaContent.desc = cardItemData.desc
        qaContent.userInfo = userInfoModel
        qaContent.question = JsonUtils.getCardExtra(cardItemData, "question")
        qaContent.answered = cardItemData.metadata?.answered!!
        qaContent.cardId = cardItemData.cardId
        // Falls back to cardId when there is no related content id; for example, a null related id
        // with cardId c1 stores c1.
        qaContent.relatedContentId = cardItemData.relatedContentId
                ?: cardItemData.cardId
        qaContent.cardType = cardItemData.cardType
        qaContent.id = cardItemData.id
        qaContent.author = cardItemData.author
        qaContent.commentsCount = cardItemData.commentsCount
        qaContent.likeCount = cardItemData.likeCount
        qaContent.answerOffset = cardItemData.metadata?.answerOffset!!
        qaContent.sign = cardItemData.author.sign
        qaContent.time = presenter.formatTime(cardItemData.cTime)
    }
}
