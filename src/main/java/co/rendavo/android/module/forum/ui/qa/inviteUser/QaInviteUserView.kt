package co.rendavo.android.module.forum.ui.qa.inviteUser

import co.rendavo.android.base.BaseView
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.network.model.response.QaInviteUserBean

interface QaInviteUserView : BaseView<BaseQaInviteUserPresenter> {

    fun showLoading(loading: Boolean)

    /**
     * The handler each invite row calls with its user (the presenter hands it to every row it
     * builds).
     */
    fun getInviteCallback(): (QaInviteUserBean) -> Unit

    fun showViewHostList(showViewHostList: List<BaseViewHost<*>>, showTipUser: Boolean)
}
