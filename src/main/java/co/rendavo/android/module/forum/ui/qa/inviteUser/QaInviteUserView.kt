package co.rendavo.android.module.forum.ui.qa.inviteUser

import co.rendavo.android.base.BaseView
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.network.model.response.QaInviteUserBean

interface QaInviteUserView : BaseView<BaseQaInviteUserPresenter> {

    fun showLoading(loading: Boolean)

    /**
     * Nullable, so an implementation may supply no handler; callers must check before invoking.
     */
    val inviteCallback: ((QaInviteUserBean) -> Unit)?

    fun showViewHostList(showViewHostList: List<BaseViewHost<*>>, showTipUser: Boolean)
}
