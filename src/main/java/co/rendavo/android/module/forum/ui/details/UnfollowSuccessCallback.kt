/*
 * Handles a successful unfollow: it logs the analytics event, clears the model's followed flag and
 * tells the answer list of the change. The author header is refreshed only when the unfollowed
 * user is the card's author. The ProfileBean result is not read.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.network.model.response.ProfileBean

class UnfollowSuccessCallback(
        private val model: SimpleUserInfoModel,
        private val presenter: PostDetailsPresenterImpl
) : (ProfileBean?) -> Unit {
    override fun invoke(data: ProfileBean?) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.Unfollow, GA.Label.PostDetailsPage.value, null)

        model.isFollowed = false

        val cardItem = presenter.cardItem
        if (cardItem?.author?.authorId.equals(model.userId)) {
            presenter.view.updateUserInfo(model)
        }

        presenter.answerDataSource.onFollowStatusChanged(model)
    }
}
