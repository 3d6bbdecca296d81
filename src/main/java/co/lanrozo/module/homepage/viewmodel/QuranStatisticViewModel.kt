/*
 * Exposes the Quran statistics of the signed-in user as one LiveData, fetched once when the view
 * model is built.
 */
package co.lanrozo.module.homepage.viewmodel

import androidx.lifecycle.MediatorLiveData
import app.account.AccountManager
import co.rendavo.android.network.model.response.QuranStatisticResponse
import co.lanrozo.module.homepage.repo.QuranStatisticRepository
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel

class QuranStatisticViewModel(private val accountRepo: AccountManager, private val statisticRepo: QuranStatisticRepository) :
  BaseViewModel() {

  val statisticQuran = MediatorLiveData<QuranStatisticResponse>()

  init {
    fetchStatisticQuran()
  }

  private fun fetchStatisticQuran() {
    if (accountRepo.hasSignAccount().not()) {
      // Signed out: posts a response of zeros and an empty list without calling the repository.
      statisticQuran.postValue(QuranStatisticResponse(0, 0, 0, 0, listOf()))
    } else {
      val userId = accountRepo.getUserId2()
      val targetLiveData = statisticRepo.loadQuranStatistic(userId)
      // Signed in: forwards each resource's data, which may be null, and the source stays attached
      // for later emissions.
      statisticQuran.addSource(targetLiveData) { resource ->
        statisticQuran.postValue(resource.data)
      }
    }
  }
}
