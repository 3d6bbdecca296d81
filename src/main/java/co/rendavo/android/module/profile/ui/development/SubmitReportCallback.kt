/*
 * Builds a report request for either a comment or a post from ids fixed at construction, hands it
 * to one of two injected report functions and returns the response source they give back.
 */
package co.rendavo.android.module.profile.ui.development

import co.rendavo.android.module.forum.data.ReportCommentParams
import co.rendavo.android.module.forum.data.ReportPostParams
import co.rendavo.android.module.forum.data.ReportResponse
import io.reactivex.ObservableSource

class SubmitReportCallback(
        private val commentId: Long,
        private val cardId: String,
        private val cardType: Int,
        private val reasonId: Int,
        private val commentReport: (ReportCommentParams) -> ObservableSource<ReportResponse>,
        private val postReport: (ReportPostParams) -> ObservableSource<ReportResponse>
) : (Long) -> ObservableSource<out ReportResponse> {
    override fun invoke(bellowId: Long): ObservableSource<out ReportResponse> =
            if (commentId > -1) {
                commentReport(
                        ReportCommentParams().apply {
                            mCardId = cardId
                            mCardType = cardType
                            mCommentId = commentId
                            mReasonId = reasonId
                        }
                )
            } else {
                postReport(
                        ReportPostParams().apply {
                            mCardId = cardId
                            mCardType = cardType
                            mReasonId = reasonId
                        }
                )
            }
}
