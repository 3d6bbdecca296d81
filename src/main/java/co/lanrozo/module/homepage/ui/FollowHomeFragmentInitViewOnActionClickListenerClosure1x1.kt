/*
 * Handles a chosen action on a feed item by reporting homepage entities, then removing the item
 * from the feed list and adapter.
 */
package co.lanrozo.module.homepage.ui

import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

internal class FollowHomeFragmentInitViewOnActionClickListenerClosure1x1(private val followHomeFragment: FollowHomeFragment) :
    (Any, String) -> Unit {
    override fun invoke(item: Any, type: String) {
        // Items of other types are not reported but are still removed below.
        if (item is IHomePageEntity) {
            followHomeFragment.getPostReportViewModelOf().report(item.id, type)
        }
        val itemList = followHomeFragment.getFollowViewModelOf()
            .postLogDataWrapper.itemList
        // Remove the first entry equal to the item from the list and the adapter
        val index = itemList.indexOfFirst {  it == item }
        // A result of -1 means no match, so nothing changes; otherwise the data is removed before
        // the adapter is notified, keeping both in step.
        if (index > -1) {
            followHomeFragment.getFollowViewModelOf()
                .postLogDataWrapper.removeAt(index)
            followHomeFragment.getAdapterOf()
                .notifyItemRemoved(index)
        }
    }
}
