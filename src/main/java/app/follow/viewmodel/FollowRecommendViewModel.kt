package app.follow.viewmodel

import androidx.lifecycle.ViewModel
import event.AdapterNotifier

/**
 * Holds a notifier that outlives configuration changes.
 */
class FollowRecommendViewModel : ViewModel() {

    val showAdLiveData = AdapterNotifier<Any>()
}
