/*
 * Applies one page of replies to the replies dialog. With a request cursor of 0 it replaces the
 * adapter's items and shows content; otherwise it appends them. It then saves the page's last
 * comment id on the fragment, enables load-more or shows the end marker, and writes the reply
 * count into the title. Errors show the full error view on a first load and the failed footer on
 * later pages.
 */
package co.lanrozo.module.comment

import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.module.forum.data.ReplyCommentListResponse
import co.rendavo.android.util.UiUtils

import com.sylalor.android.R

class ReplyListSubscriber(
    private val cursor: Long,
    private val fragment: RepliesListDialogFragmentV2
): ResultSubscriber<ReplyCommentListResponse>() {
    override fun onNext(response: ReplyCommentListResponse) {
        super.onNext(response)
        val replyPage = response.mReplyList
        if (cursor == 0L) {
            fragment.adapter.replaceItems(replyPage.mReplyList)
            // A first page shows content even when it is empty; this subscriber never uses an
            // empty state.
            fragment.loadingAndRetryManager.showContent()
            if (fragment.topComment?.isReply() == true) {
                // The first reply is flagged as top only when the top item is a reply and the page
                // has at least one reply, which keeps index 0 valid.
                if (replyPage.mReplyList.isNotEmpty()) {
                    replyPage.mReplyList[0].isTop = true
                    fragment.refreshTopComment()
                }
            }
        } else {
            fragment.adapter.appendItems(replyPage.mReplyList)
        }
        fragment.lastCommentId = replyPage.mLastCommentId
        if (replyPage.mHasMore) {
            fragment.adapter.setLoadMoreEnabled(true)
        } else {
            fragment.adapter.showEndOfList()
        }
        fragment.replyCount = response.totalCommentCount
        fragment.titleView.text =
            UiUtils.getText(R.string.replies_with_count, fragment.replyCount)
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
