/*
 * Forwards a friend-button action to the view, passing the layout position captured when the
 * closure was built.
 */
package co.rendavo.android.module.forum.ui.details

internal class PostDetailsPresenterImplLikeListClickListenerOnFriendButtonClickClosure1x1(private val view: PostDetailsView, private val layoutPosition: Int) : () -> Unit {
    override fun invoke() {
        view.onFriendClick(layoutPosition)
    }
}
