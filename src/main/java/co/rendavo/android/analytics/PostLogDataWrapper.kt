/*
 * Keeps feed items and their card snapshots in two lists that line up by position, filling the
 * snapshots through ItemBinderDataConverter whenever items are added. Removal looks up or takes an
 * index in itemList and deletes that same index from cardSnapshoots, so it relies on the two lists
 * staying aligned. Recommend batches are also collected in a pending list that latestCardSnapShoot
 * hands out once and then empties.
 */
package co.rendavo.android.analytics

import co.rendavo.android.analytics.data.CardSnapshoot
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import com.sylalor.android.analytics.dataanalytics.model.SC

class PostLogDataWrapper {
    /**
     * Items in insertion order; size(), isEmpty(), contains and both remove methods look only at
     * this list.
     */
    val itemList: MutableList<Any> = ArrayList()
    /**
     * Snapshots whose positions mirror itemList; removals use the index found in itemList.
     */
    val cardSnapshoots: MutableList<CardSnapshoot> = ArrayList()
    /**
     * Filled only by addRecommendList and emptied only by the latestCardSnapShoot getter; clear()
     * leaves it untouched.
     */
    private val latestSnapshoots: MutableList<CardSnapshoot> = ArrayList()

    /**
     * vaule and refreshPosition are forced with !!, so passing an explicit null throws instead of
     * falling back to the defaults. Snapshots added here never reach latestSnapshoots.
     */
    fun addNativeData(data: Any, vaule: SC.RESERVED_VAULE? = SC.RESERVED_VAULE.REFRESH_TYPE_PUBLISH, refreshPosition: Int? = 0, recommendId: String? = null, refreshType: String? = null) {
        itemList.add(data)
        cardSnapshoots.addAll(ItemBinderDataConverter.convertHomePageEntityToCardSnapshoot(
            arrayListOf(data), vaule!!, refreshPosition!!, recommendId, refreshType
        ))
    }

    /**
     * index must lie in 0..size of itemList or the insert throws; the snapshots go in at the same
     * index.
     */
    fun addNativeData(index: Int, data: Any, vaule: SC.RESERVED_VAULE? = SC.RESERVED_VAULE.REFRESH_TYPE_PUBLISH, refreshPosition: Int? = 0, recommendId: String? = null, refreshType: String? = null) {
        itemList.add(index, data)
        cardSnapshoots.addAll(index, ItemBinderDataConverter.convertHomePageEntityToCardSnapshoot(arrayListOf(data), vaule!!, refreshPosition!!, recommendId, refreshType))
    }

    /**
     * Unlike addNativeData, null arguments are passed straight to the converter.
     */
    fun addRecommendList(datas: List<Any>, vaule: SC.RESERVED_VAULE? = null, refreshPosition: Int? = null, recommendId: String? = null, refreshType: String? = null, tabType: String? = null, postId: String? = null) {
        itemList.addAll(datas)
        // latestSnapshoots is not cleared here, so earlier batches not yet read through
        // latestCardSnapShoot stay pending; only this call's snapshots go to cardSnapshoots.
        val snapshoots = ItemBinderDataConverter.convertHomePageEntityToCardSnapshoot(datas, vaule, refreshPosition, recommendId, refreshType, tabType, postId)
        latestSnapshoots.addAll(snapshoots)
        cardSnapshoots.addAll(snapshoots)
    }

    fun addRecommendList(index: Int, datas: List<Any>, vaule: SC.RESERVED_VAULE? = null, refreshPosition: Int? = null, recommendId: String? = null, refreshType: String? = null, tabType: String? = null, postId: String? = null) {
        itemList.addAll(index, datas)
        val snapshoots = ItemBinderDataConverter.convertHomePageEntityToCardSnapshoot(datas, vaule, refreshPosition, recommendId, refreshType, tabType, postId)
        latestSnapshoots.addAll(snapshoots)
        // Inserts only this call's snapshots at index, keeping alignment with itemList.
        cardSnapshoots.addAll(index, snapshoots)
    }
    operator fun contains(data: Any) = itemList.contains(data)

    /**
     * Only the first equal item is removed. For items [a, b, c], remove(b) finds index 1 and
     * removes index 1 from both lists; an unknown item changes nothing.
     */
    fun remove(data: Any) {
        if (itemList.contains(data)) {
            val index: Int = itemList.indexOf(data)
            itemList.removeAt(index)
            cardSnapshoots.removeAt(index)
        }
    }

    fun clear() {
        itemList.clear()
        cardSnapshoots.clear()
    }

    /**
     * Reading this property has a side effect: it copies the pending snapshots and clears them, so
     * a second read with no new recommend batch in between returns an empty list.
     */
    val latestCardSnapShoot: List<CardSnapshoot>
        get() {
            val datas: MutableList<CardSnapshoot> = ArrayList()
            datas.addAll(latestSnapshoots)
            latestSnapshoots.clear()
            return datas
        }

    /**
     * Only the upper bound is checked, so a negative index still throws.
     */
    fun removeAt(index: Int) {
        if (index < itemList.size) {
            itemList.removeAt(index)
            cardSnapshoots.removeAt(index)
        }
    }

    fun size(): Int {
        return itemList.size
    }

    fun isEmpty(): Boolean {
        return itemList.isEmpty()
    }

}
