/*
 * Handles an action on a list item by reporting it through the presenter when it is an
 * IHomePageEntity, then removing it from the list.
 */
package co.lanrozo.module.uclass.post

import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

internal class UclassPostDetailFragmentOnCreateViewOnActionClickListenerClosure1x1(
    private val fragment: UclassPostDetailFragment
) : (Any, String) -> Unit {
    override fun invoke(item: Any, type: String) {
        (item as? IHomePageEntity)?.run {
            fragment.getPresenter().report(id, type)
        }

        // Matching uses equality, and only the first match is removed; an item that is not an
        // entity is removed without being reported.
        val index = fragment.getViewModel().itemList.indexOfFirst { it == item }
        if (index > -1) {
            fragment.getViewModel().itemList.removeAt(index)
            fragment.getAdapter().notifyItemRemoved(index)
        }
    }
}
