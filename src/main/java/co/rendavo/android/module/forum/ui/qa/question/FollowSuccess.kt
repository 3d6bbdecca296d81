/*
 * Follow success callback: it logs a follow analytics event for the post details page, marks the
 * user model as followed, and has the presenter's details helper refresh that user's follow
 * status.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.network.model.response.ProfileBean

class FollowSuccess(private val model: SimpleUserInfoModel, private val presenter: QaQuestionPresenterImp) : (ProfileBean) -> Unit {
    override fun invoke(p1: ProfileBean) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.Follow, GA.Label.PostDetailsPage.value, null)
        model.isFollowed = true
        presenter.detailsHelper.updateFollowStatus(model)
    }

}
