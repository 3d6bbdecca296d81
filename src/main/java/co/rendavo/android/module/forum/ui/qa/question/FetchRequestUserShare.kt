/*
 * Opens the invite-user screen on the top activity for the presenter's card.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.base.ActivityNavigator
import com.blankj.utilcode.util.ActivityUtils

class FetchRequestUserShare(private val presenter: QaQuestionPresenterImp) : () -> Unit {
    override fun invoke() {
        // A missing card id or share URL becomes an empty string, and the audited flag is true
        // only when audit_status is exactly 1.
        ActivityNavigator.instance.openInviteUser(
                ActivityUtils.getTopActivity(),
                presenter.cardItem?.cardId ?: "",
                presenter.cardItem?.audit_status == 1,
                presenter.cardItem?.shareUrl ?: ""
        )
    }

}
