/*
 * Declares the screen side of the post-detail comment page: list edits (show, insert, remove,
 * reset, scroll), loading, empty and error states, like, follow and comment-count updates, and
 * dialogs for comment menus, replies and reports. It holds no logic, and a CardCommentPresenter
 * drives it through these calls.
 */
package co.rendavo.android.module.forum.ui.details

import android.view.View
import co.rendavo.android.base.BaseView
import co.rendavo.android.event.Forum
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.network.model.response.CardItemData

/**
 * BaseView is typed on CardCommentPresenter, so this view pairs with that presenter and not with
 * PostDetailsPresenter, which uses PostDetailsView2.
 */
interface PostDetailsView : BaseView<CardCommentPresenter> {

    fun removeComment(position: Int)

    fun finish()

    fun setRefreshing(refreshing: Boolean)

    /**
     * The liked flag is nullable, so implementations must accept null alongside the count;
     * updateFollowView below does the same for its follow flag.
     */
    fun updateLikeView(liked: Boolean?, likeCount: Int)

    fun updateFollowView(follow: Boolean?, answerCount: Int)

    fun showError()

    fun resetList()

    fun updateCardItem(position: Int, cardItem: CardItemData)

    fun showList(list: List<BaseViewHost<*>>, positionStart: Int, hasMore: Boolean)

    fun showEmpty()

    fun setMoreEnabled(loadMoreEnabled: Boolean)

    fun updateCommentCount(answerCount: Int)

    /**
     * 删除某项
     *
     * @param position 位置
     */
    fun removeItem(position: Int)

    /**
     * 隐藏等待框
     */
    fun hideLoading()

    /**
     * 显示界面
     */
    fun showContent()

    /**
     * 显示等待框
     */
    fun showLoading()

    fun insertItems(positionStart: Int, items: List<BaseViewHost<*>>)

    fun getListPosition(): Int

    fun showItems(list: List<BaseViewHost<*>>, clear: Boolean, hasMore: Boolean)

    fun getReplyCount(): Int

    fun onLikeStateToggled(event: Forum.CommentLikeStateToggled)

    fun showToast(message: String)

    fun scrollToTop()

    fun showCommentMenu(eventLocation: View, typeId: Long, type: String, isSelf: Boolean, item: CommentModel?, replyCount: Int, resource: String)

    fun showReplyDialog(typeId: Long, type: String, topicId: Int, resource: String, referrer: String, postId: String, postTitle: String, isVip: Boolean)

    fun updateUserInfo(userInfoModel: SimpleUserInfoModel)

    fun showReportReasons(reasons: List<ReportReasonModel>, typeId: Long)

    /**
     * typeId is a String here but a Long in showReportReasons, so callers convert between the two.
     */
    fun showReportDialog(content: String, type: Int, typeId: String, authorId: String, isAuthor: Boolean)

    fun dismissDialog()

    fun showCard(cardItem: CardItemData)

    fun showCardList(list: List<CardItemData>,items:List<List<BaseViewHost<*>>>)

    fun hideKeyboard()

    fun scrollToPosition(position: Int)
}
