/*
 * Maps a reply comment list response to its mReplyList, so a response can be turned into the
 * CommentReplyModel that callers consume.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.module.forum.data.ReplyCommentListResponse
import co.rendavo.android.module.forum.ui.base.data.CommentReplyModel

internal object PostDetailsPresenterImplLoadCommentsClosure : (ReplyCommentListResponse) -> CommentReplyModel {
    override fun invoke(response: ReplyCommentListResponse): CommentReplyModel = response.mReplyList
}
