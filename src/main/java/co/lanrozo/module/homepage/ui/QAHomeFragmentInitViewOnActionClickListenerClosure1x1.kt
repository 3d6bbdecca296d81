/*
 * Handles an action click: an item that is an IHomePageEntity is reported by its id and the action
 * type, and then every item is removed through qaViewModel.
 */
package co.lanrozo.module.homepage.ui

import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

import kotlin.jvm.internal.Lambda

internal class QAHomeFragmentInitViewOnActionClickListenerClosure1x1(private val fragment: QAHomeFragment) : Lambda<Unit>(2), (Any, String) -> Unit {
    override fun invoke(item: Any, type: String) {
        if (item is IHomePageEntity) {
            fragment.reportViewModel.report(item.id, type)
        }
        fragment.qaViewModel.removeItem(item)
    }
}
