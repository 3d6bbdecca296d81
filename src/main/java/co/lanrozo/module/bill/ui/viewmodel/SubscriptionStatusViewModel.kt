/*
 * Emits true whenever the repository's subscription list is non-empty, exposing that flag as both
 * a Flow and LiveData.
 */
package co.lanrozo.module.bill.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import co.lanrozo.module.bill.data.SubscriptionRepo
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubscriptionStatusViewModel(
    subscriptionRepo: SubscriptionRepo
) : BaseViewModel() {

    val subscribedFlow: Flow<Boolean> = subscriptionRepo.getSubscriptions()
        .map { subscriptions -> subscriptions.isNotEmpty() }

    /**
     * asLiveData collects the flow only while this LiveData has active observers.
     */
    val subscribedLiveData: LiveData<Boolean> = subscribedFlow.asLiveData()
}
