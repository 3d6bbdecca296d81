package co.rendavo.android.module.profile.ui.development

import io.reactivex.disposables.b_2

class UnFollowLoadingCallback(private val delegate: PersonalDelegate) : (b_2?) -> Unit {
    override fun invoke(disposable: b_2?) {
        // Hides loading on the listener, if one is set; otherwise does nothing.
        delegate.listener?.hideLoading()
    }
}
