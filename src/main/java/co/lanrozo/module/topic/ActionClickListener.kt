/*
 * Reports the action type for the item's id, then removes that item from the hashtag list. Items
 * that are not IHomePageEntity are ignored.
 */
package co.lanrozo.module.topic

import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

class ActionClickListener(private val fragment: HashTagListFragment) : (Any, String) -> Unit {

    override fun invoke(item: Any, type: String) {
        if (item is IHomePageEntity) {
            fragment.reportViewModel.report(item.id, type)
            fragment.hashtagViewModel.removeItem(item)
        }
    }
}
