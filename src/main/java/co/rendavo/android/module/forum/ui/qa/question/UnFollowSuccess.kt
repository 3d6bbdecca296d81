/*
 * Unfollow success callback: it marks the user model as not followed and asks the presenter's
 * details helper to refresh that user's follow status.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.network.model.response.ProfileBean

class UnFollowSuccess(private val model: SimpleUserInfoModel, private val presenter: QaQuestionPresenterImp) : (ProfileBean) -> Unit {
    override fun invoke(p1: ProfileBean) {
        model.isFollowed = false
        presenter.detailsHelper.updateFollowStatus(model)
    }

}
