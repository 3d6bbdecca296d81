/*
 * On any call, hides loading via the delegate's listener if one is set.
 */
package co.rendavo.android.module.profile.ui.development

import io.reactivex.disposables.Disposable

class UnFollowLoadingCallback(private val delegate: PersonalDelegate) : (Disposable?) -> Unit {
    override fun invoke(disposable: Disposable?) {
        delegate.listener?.hideLoading()
    }
}
