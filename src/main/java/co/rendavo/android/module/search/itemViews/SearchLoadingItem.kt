/*
 * Carries one flag that tells SearchLoadingBinder to show either the empty-history state or the
 * no-result state.
 */
package co.rendavo.android.module.search.itemViews

class SearchLoadingItem(private val history: Boolean) {
    fun isHistory() = history
}
