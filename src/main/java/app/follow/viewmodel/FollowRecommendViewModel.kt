/*
 * A view model holding one AdapterNotifier, created with the model and never replaced.
 */
package app.follow.viewmodel

import androidx.lifecycle.ViewModel
import livedata.AdapterNotifier

class FollowRecommendViewModel : ViewModel() {

    val showAdLiveData = AdapterNotifier<Any>()
}
