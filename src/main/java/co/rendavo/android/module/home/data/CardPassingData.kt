/*
 * Bundles a page of card view models with paging and refresh flags.
 */
package co.rendavo.android.module.home.data

data class CardPassingData(
        val cardList: List<CardViewModel>,
        val hasMore: Boolean
) {
    var refresh: Boolean = false
    var adsPositions: List<Int>? = null
}
