/*
 * Ignores its Disposable argument and sets showFollow on the presenter's user info, if there is
 * any.
 */
package co.rendavo.android.module.forum.ui.details

import io.reactivex.disposables.Disposable

class ShowFollowCallback(
        private val presenter: PostDetailsPresenterImpl
) : (Disposable?) -> Unit {
    override fun invoke(p: Disposable?) {
        presenter.userInfo?.showFollow = true
    }
}
