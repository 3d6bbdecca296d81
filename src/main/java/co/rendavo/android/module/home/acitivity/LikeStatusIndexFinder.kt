/*
 * Returns the index of the first card whose uniqueCardId equals the refresh event's, matching on
 * that single key, or -1 if none does.
 */
package co.rendavo.android.module.home.acitivity

import co.rendavo.android.event.Account.LikeStatusRefresh
import co.rendavo.android.module.home.data.CardViewModel

internal class LikeStatusIndexFinder(private val refresh: LikeStatusRefresh) : (List<CardViewModel>) -> Int {
    override fun invoke(it: List<CardViewModel>): Int {
        return it.indices.firstOrNull { i -> refresh.uniqueCardId == it[i].uniqueCardId } ?: -1
    }
}
