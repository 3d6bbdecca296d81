/*
 * Applies one page of a comment-list request to the dialog fragment. A request cursor of 0 marks a
 * first load: it replaces the adapter's items and switches the loading view to empty or content,
 * while any other cursor appends. Both paths then store the response's cursor on the fragment,
 * enable load-more or show the end marker, and put the total count into the title. Errors on a
 * first load show the full error view; on later pages only the adapter's failed footer appears.
 */
package co.lanrozo.module.comment

import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.module.forum.data.CommentListResponse
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.util.UiUtils

import com.sylalor.android.R

class CommentListSubscriber(
    private val cursor: Long,
    private val fragment: CommentsListDialogFragmentV3,
    private val topComment: TopCommentModel?
) : ResultSubscriber<CommentListResponse>() {
    override fun onNext(response: CommentListResponse) {
        super.onNext(response)
        if (cursor == 0L) {
            fragment.adapter.replaceItems(response.mCommentList.mCommentList)
            // isNullOrEmpty also covers a null list, which replaceItems has already received
            // either way.
            if (response.mCommentList.mCommentList.isNullOrEmpty()) {
                fragment.loadingAndRetryManager.showEmpty()
            } else {
                fragment.loadingAndRetryManager.showContent()
                // The list is known to be non-empty here, so index 0 exists. When the top item is
                // a comment, the first loaded comment is flagged as pinned. When it is a reply,
                // the first comment and the reply go to the fragment together.
                if (topComment?.isComment() == true) {
                    response.mCommentList.mCommentList[0].isTop = true
                    fragment.refreshTopComment()
                } else if (topComment?.isReply() == true) {
                    fragment.showReplyAsTop(response.mCommentList.mCommentList[0], topComment)
                }
            }
        } else {
            fragment.adapter.appendItems(response.mCommentList.mCommentList)
        }
        // The next page's cursor is always taken from the response, on both the first-load and
        // append paths.
        fragment.cursor = response.mCommentList.mLastCursor
        fragment.adapter.run {
            if (response.mCommentList.mHasMore) {
                setLoadMoreEnabled(true)
            } else {
                showEndOfList()
            }
        }
        fragment.commentCount = response.totalCommentCount
        fragment.titleView.text =
            UiUtils.getText(R.string.comments_with_count, fragment.commentCount)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        if (cursor == 0L) {
            fragment.loadingAndRetryManager.showError()
        } else {
            fragment.adapter.showFailed()
        }
    }
}
