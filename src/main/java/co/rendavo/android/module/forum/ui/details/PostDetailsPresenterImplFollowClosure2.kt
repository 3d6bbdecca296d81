/*
 * Runs after a follow request returns a profile: it logs a follow event, marks the user model as
 * followed, and pushes the updated model to the view and the answer data source.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.network.model.response.ProfileBean

internal class PostDetailsPresenterImplFollowClosure2(private val model: SimpleUserInfoModel, private val presenter: PostDetailsPresenterImpl) : (ProfileBean) -> Unit {
    override fun invoke(bean: ProfileBean) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.Follow, GA.Label.PostDetailsPage.value, null)
        model.isFollowed = true
        val data = presenter.getCardData()
        // The view is told only when the followed user is the card's author; a null author id
        // matches only a null userId.
        if (data?.author?.authorId.equals(model.userId)) {
            presenter.getView().notifyUserChanged(model)
        }
        presenter.answerDataSource.updateUser(model)
    }
}
