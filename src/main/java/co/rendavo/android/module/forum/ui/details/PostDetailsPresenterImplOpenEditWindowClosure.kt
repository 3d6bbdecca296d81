/*
 * Opens the answer editor for the presenter's card, using its related content id or else its
 * cardId, with the fixed value 103 and s passed through; without card data nothing happens.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.base.ActivityNavigator

internal class PostDetailsPresenterImplOpenEditWindowClosure(val presenter: PostDetailsPresenterImpl) : (String) -> Unit {
    override fun invoke(s: String) {
        if (presenter.getCardData() != null) {
            ActivityNavigator.openAnswerEditor(presenter.getHostActivity(), 103, null, presenter.getCardData()!!.run { relatedContentId ?: cardId }, s)
        }
    }
}
