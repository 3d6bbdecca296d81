/*
 * Forwards each timer tick to the presenter after the base subscriber's onNext has handled it.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.base.ApiSubscriber

class TimerSubscriber(private val presenter: PostDetailsPresenterImpl) : ApiSubscriber<Long>() {

    override fun onNext(tick: Long) {
        super.onNext(tick)
        presenter.onTimerTick()
    }

}
