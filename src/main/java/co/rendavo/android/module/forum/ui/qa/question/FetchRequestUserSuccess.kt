/*
 * Success callback that invites the returned user through the presenter, using 0 when user_id is
 * null.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.network.model.response.QaInviteUserBean

class FetchRequestUserSuccess(private val presenter: QaQuestionPresenterImp) : (QaInviteUserBean) -> Unit {
    override fun invoke(p1: QaInviteUserBean) {
        presenter.inviteUser(p1.user_id ?: 0)
    }

}
