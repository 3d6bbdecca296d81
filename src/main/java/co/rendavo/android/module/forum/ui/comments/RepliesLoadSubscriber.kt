/*
 * Handles one page of replies for the fragment, with a cursor of 0 marking the first page. On the
 * first page, results replace the list, the screen switches to its empty or content state, and a
 * failure shows retry. For any other cursor, results are appended and a failure marks load-more as
 * failed.
 */
package co.rendavo.android.module.forum.ui.comments

import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.module.forum.data.ReplyCommentListResponse
import co.rendavo.android.util.UiUtils
import com.sylalor.android.R

class RepliesLoadSubscriber(private val cursor: Long, private val fragment: RepliesListDialogFragment) :
        ResultSubscriber<ReplyCommentListResponse>() {
    override fun onNext(response: ReplyCommentListResponse) {
        super.onNext(response)
        val mReplyList = response.mReplyList
        if (cursor == 0L) {
            fragment.adapter.replaceItems(mReplyList.mReplyList)

            if (mReplyList.mReplyList.size == 0) {
                fragment.loadingAndRetryManager.showEmpty()
            } else {
                fragment.loadingAndRetryManager.showContent()
            }
        } else {
            fragment.adapter.appendItems(mReplyList.mReplyList)
        }

        // The last comment id in this page becomes the cursor for the next page request.
        fragment.pageCursor = mReplyList.mLastCommentId

        if (mReplyList.mHasMore) {
            fragment.adapter.setLoadMoreEnabled(true)
        } else {
            // When the server reports no more replies, the list shows its end marker instead of
            // enabling load-more.
            fragment.adapter.showEndOfList()
        }

        // The title is refreshed on every page from the server's total comment count.
        fragment.directChildrenCount = response.totalCommentCount

        fragment.titleView.text = UiUtils.getText(R.string.replies_with_count, fragment.directChildrenCount)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        if (cursor == 0L) {
            fragment.loadingAndRetryManager.showRetry()
        } else {
            fragment.adapter.showFailed()
        }
    }
}
