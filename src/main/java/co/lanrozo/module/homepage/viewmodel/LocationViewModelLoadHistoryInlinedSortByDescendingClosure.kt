/*
 * Sorts SearchHistoryModel items by time, newest first: compareValues gets the second item's time
 * first, so times 100 and 200 put 200 first.
 */
package co.lanrozo.module.homepage.viewmodel

import co.rendavo.android.module.prayertime.data.model.SearchHistoryModel

//
// LocationViewModelLoadHistoryInlinedSortByDescendingClosure：时间比较器，用于对 SearchHistoryModel 按 time 降序排序
class LocationViewModelLoadHistoryInlinedSortByDescendingClosure<T> : Comparator<T> {
    override fun compare(o: T, t1: T): Int {
        return compareValues((t1 as SearchHistoryModel).time, (o as SearchHistoryModel).time);
    }
}
