/*
 * A callback with no arguments that marks a login as pending on the presenter.
 */
package co.rendavo.android.module.forum.ui.details

class FollowPendingLoginCallback(private val presenter: PostDetailsPresenterImpl) : () -> Unit {
    override fun invoke() {
        presenter.setPendingLogin(true)
    }
}
