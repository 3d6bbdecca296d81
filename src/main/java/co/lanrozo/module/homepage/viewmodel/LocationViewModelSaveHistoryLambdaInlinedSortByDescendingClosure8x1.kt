/*
 * Gives SearchHistoryModel items the same descending time order; each argument is cast, so items
 * of any other type throw ClassCastException.
 */
package co.lanrozo.module.homepage.viewmodel

import co.rendavo.android.module.prayertime.data.model.SearchHistoryModel

//
// LocationViewModelSaveHistoryLambdaInlinedSortByDescendingClosure8x1：时间比较器，按 time 降序
class LocationViewModelSaveHistoryLambdaInlinedSortByDescendingClosure8x1<T> : Comparator<T> {
    override fun compare(o: T, t1: T): Int {
        return compareValues((t1 as SearchHistoryModel).time, (o as SearchHistoryModel).time)
    }
}
