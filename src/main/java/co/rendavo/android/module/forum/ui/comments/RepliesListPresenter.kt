/*
 * Abstract presenter for a replies list screen, built with a CommentDetailView and a screen
 * lifecycle provider. Through the interfaces it implements, it receives comment actions and
 * load-more events. Refreshing, paging, reporting, replying and state queries are left to
 * subclasses.
 */
package co.rendavo.android.module.forum.ui.comments

import co.rendavo.android.base.BasePresenter
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem
import co.rendavo.android.widget.LoadMoreWrapperWithState

abstract class RepliesListPresenter(view: CommentDetailView, lifecycleProvider: com.trello.rxlifecycle2.LifecycleProvider<ScreenEvent>
) : BasePresenter<CommentDetailView>(view, lifecycleProvider), CommentItem.CommentActionListener, LoadMoreWrapperWithState.OnLoadMoreListener {

    abstract fun refreshComments()
    abstract fun loadMoreComments()
    abstract fun onLoadMoreError()
    abstract fun reportComment(reason: String, commentId: Long)
    abstract fun replyToComment(parentId: Long, replyToId: Long, replyToUserId: Long, content: String?)
    abstract fun onViewReady()
    abstract fun hasMoreComments(): Boolean
    abstract fun onScrolledToEnd()
    abstract fun isRefreshing(): Boolean
}
