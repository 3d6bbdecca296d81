package co.rendavo.android.analytics

import co.rendavo.android.analytics.data.CardSnapshoot
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import com.sylalor.android.analytics.dataanalytics.model.SC

/**
 * Keeps itemList and cardSnapshoots index-aligned so that removing by position drops the matching
 * snapshot; each add is expected to yield one snapshot per item.
 */
class PostLogDataWrapper {
    val itemList: MutableList<Any> = ArrayList()
    val cardSnapshoots: MutableList<CardSnapshoot> = ArrayList()
    private val latestSnapshoots: MutableList<CardSnapshoot> = ArrayList()

    /**
     * The nullable defaults are forced with !! below, so passing an explicit null for vaule or
     * refreshPosition throws.
     */
    fun addNativeData(data: Any, vaule: SC.RESERVED_VAULE? = SC.RESERVED_VAULE.REFRESH_TYPE_PUBLISH, refreshPosition: Int? = 0, recommendId: String? = null, refreshType: String? = null) {
        itemList.add(data)
        cardSnapshoots.addAll(ItemBinderDataConverter.convertHomePageEntityToCardSnapshoot(
            arrayListOf(data), vaule!!, refreshPosition!!, recommendId, refreshType
        ))
    }

    fun addNativeData(index: Int, data: Any, vaule: SC.RESERVED_VAULE? = SC.RESERVED_VAULE.REFRESH_TYPE_PUBLISH, refreshPosition: Int? = 0, recommendId: String? = null, refreshType: String? = null) {
        itemList.add(index, data)
        cardSnapshoots.addAll(index, ItemBinderDataConverter.convertHomePageEntityToCardSnapshoot(arrayListOf(data), vaule!!, refreshPosition!!, recommendId, refreshType))
    }

    fun addRecommendList(datas: List<Any>, vaule: SC.RESERVED_VAULE? = null, refreshPosition: Int? = null, recommendId: String? = null, refreshType: String? = null, tabType: String? = null, postId: String? = null) {
        itemList.addAll(datas)
        // latestSnapshoots is not cleared here, so every earlier batch not yet read through
        // latestCardSnapShoot is appended to cardSnapshoots again.
        latestSnapshoots.addAll(
            ItemBinderDataConverter.convertHomePageEntityToCardSnapshoot(datas, vaule, refreshPosition, recommendId, refreshType, tabType, postId)
        )
        cardSnapshoots.addAll(latestSnapshoots)
    }

    fun addRecommendList(index: Int, datas: List<Any>, vaule: SC.RESERVED_VAULE? = null, refreshPosition: Int? = null, recommendId: String? = null, refreshType: String? = null, tabType: String? = null, postId: String? = null) {
        itemList.addAll(index, datas)
        latestSnapshoots.addAll(
            ItemBinderDataConverter.convertHomePageEntityToCardSnapshoot(datas, vaule, refreshPosition, recommendId, refreshType, tabType, postId)
        )
        // Inserts the whole pending batch at index, not just this call's snapshots, so alignment
        // with itemList holds only when the batch was empty beforehand.
        cardSnapshoots.addAll(index, latestSnapshoots)
    }
    operator fun contains(data: Any) = itemList.contains(data)

    /**
     * Uses the first equal item only; its snapshot is removed at the same index on the assumption
     * that both lists line up.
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
     * Reading this drains the pending batch: a second read right after returns an empty list.
     */
    val latestCardSnapShoot: List<CardSnapshoot>
        get() {
            val datas: MutableList<CardSnapshoot> = ArrayList()
            datas.addAll(latestSnapshoots)
            latestSnapshoots.clear()
            return datas
        }

    fun removeAt(index: Int) {
        // Negative indexes are not checked and still throw from removeAt.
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
