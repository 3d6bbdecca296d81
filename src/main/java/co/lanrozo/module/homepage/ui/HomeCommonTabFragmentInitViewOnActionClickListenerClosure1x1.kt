/*
 * Reports home-page entities through reportViewModel by id and action type, then removes the item
 * from mViewModel whether or not a report was sent.
 */
package co.lanrozo.module.homepage.ui

import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

internal class HomeCommonTabFragmentInitViewOnActionClickListenerClosure1x1(private val fragment: HomeCommonTabFragment) :
        (Any, String) -> Unit {
    override fun invoke(item: Any, type: String) {
        if (item is IHomePageEntity) {
            fragment.reportViewModel.report(item.id, type)
        }
        fragment.mViewModel.removeItem(item)
    }
}
