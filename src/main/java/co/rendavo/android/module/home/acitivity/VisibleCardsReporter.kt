/*
 * Takes card snapshots for the range of visible positions in a card list activity, using its
 * tracking source, and reports them only when at least one exists.
 */
package co.rendavo.android.module.home.acitivity

internal class VisibleCardsReporter(
    private val activity: BaseCardListActivity
) : (Long) -> Unit {
    override fun invoke(duration: Long) {
        val firstPosition = activity.linearLayoutManager.findFirstVisibleItemPosition()
        val lastPosition = activity.linearLayoutManager.findLastVisibleItemPosition()
        val visibleCards = activity.getCardSnapshots(
            firstPosition,
            lastPosition,
            activity.trackingSource,
            null
        )
        if (visibleCards.isNotEmpty()) {
            activity.reportVisibleCards(visibleCards)
        }
    }

}
