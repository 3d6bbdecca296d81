/*
 * Contract the question presenter uses to update the screen: content and related lists, loading
 * state, anonymity, follow status and the deleted state.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.base.BaseView
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost

interface QaQuestionView : BaseView<QaQuestionBasePresenter> {
    fun showContentList(list: List<BaseViewHost<*>>, type: Int, isLoadMore: Boolean)
    fun showRelatedList(list: List<BaseViewHost<*>>)
    fun setLoading(loading: Boolean)
    fun setAnonymousStatus(anonymous: Boolean, questionId: String)
    fun showFollowStatus(userId: String, followed: Boolean)
    fun onQuestionDeleted()
}
