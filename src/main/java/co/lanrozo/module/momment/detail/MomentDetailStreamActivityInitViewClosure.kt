/*
 * Asks the forum API for the detail of a card id and moves delivery onto the UI scheduler. Both
 * subscribe handlers are empty lambdas, so the outcome reaches no caller.
 */
package co.lanrozo.module.momment.detail

import co.rendavo.android.network.model.response.CardItemData
import app.http.ApiFactory
import app.http.ForumApiService
import schedulers.SchedulerProvider

internal object MomentDetailStreamActivityInitViewClosure : (CardItemData) -> Unit {
    override fun invoke(cardItem: CardItemData) {
        ApiFactory.create(ForumApiService::class.java)
            .getCardDetail(cardItem.cardId)
            .observeOn(SchedulerProvider.instance.ui())
            .subscribe({ }, { })
    }
}
