package co.rendavo.android.module.forum.ui.details

import android.view.View
import co.rendavo.android.event.Forum.CommentLikeStateToggled
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.network.model.response.CardItemData

/**
 * The post detail screen (PostDetailsActivity) as its presenter (PostDetailsPresenterImpl) sees
 * it: the presenter fills its row list, its top bar and its bottom like/favourite bar, and opens
 * its dialogs.
 */
interface PostDetailsScreenView : PostDetailsView2 {
    fun showLoading()

    fun showContent()

    fun showRetry()

    /** The post no longer exists: the empty state says so and the comment bar goes. */
    fun showPostDeleted()

    /** Replaces the rows; isAnswer shows the answer bar instead of the comment bar. */
    fun showContentList(list: List<BaseViewHost<*>>?, cleanOld: Boolean, isAnswer: Boolean)

    /** Replaces the rows and scrolls to startPos (to the row after it with shouldScrollToNext). */
    fun updateContent(viewHostList: List<BaseViewHost<*>>, startPos: Int, shouldScrollToNext: Boolean)

    fun insertViewHosts(position: Int, viewHosts: List<BaseViewHost<*>>)

    fun removeItem(pos: Int)

    fun onItemChanged(position: Int)

    fun findFirstVisiblePosition(): Int

    fun findLastVisiblePosition(): Int

    fun scrollToCommentArea(commentLikeCount: Int)

    fun setCommentCount(commentCount: Int)

    fun setBottomLiked(liked: Boolean?, likeCount: Int)

    fun setBottomFavorite(fav: Boolean?, favCount: Int)

    /** The top bar for the card type: 0 post, 2 answer, 3 question. */
    fun showTopView(cardType: Int, cardItemData: CardItemData)

    fun showUserInfo(info: SimpleUserInfoModel?)

    /** The followed state of a shown user changed (the author or an answerer). */
    fun notifyUserChanged(model: SimpleUserInfoModel) {
        showUserInfo(model)
    }

    fun onUserUpdated(uid: String)

    fun showQuestionInfo(title: String, answerCount: Int, questionId: String, authId: String, alreadyAnswed: Boolean)

    fun showQuestion(cardItemData: CardItemData)

    fun showCommentMoreMenu(anchor: View, id: Long, username: String, me: Boolean, commentModel: CommentModel?, commentLikeState: Int, cardId: String)

    fun showCommentsOfAnswer(parentId: Long, replyName: String?, cardType: Int, cardId: String, userAvatar: String, userId: String, commentText: String, me: Boolean)

    fun showReportDialog(reportReasonModels: List<ReportReasonModel>, replyId: Long)

    /** The sent comment's text and reply target are dropped. */
    fun clearDraft()

    fun onCommentLikeStateToggled(event: CommentLikeStateToggled)

    fun onShareClicked()

    fun isMyPost(): Boolean

    /** The next answers arrive: the first batch makes the answer pager, later ones extend it. */
    fun appendNextAnswers(nextCard: MutableList<CardItemData>?, contentList: MutableList<MutableList<BaseViewHost<*>>>?)

    fun hideNextAnswerBar(hasNext: Boolean)

    fun onLoadMoreFinished(hasNext: Boolean)

    fun notifyAnswerPostChanged()

    fun onPageVisible()

    fun onPageInvisible()

    fun finish()
}
