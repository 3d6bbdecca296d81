/*
 * Handles a location lookup result: when it carries location info, the shared history record is
 * filled and saved, and the location is posted to observers and applied to the prayer time
 * manager. A result without info is ignored.
 */
package co.lanrozo.module.homepage.viewmodel

import app.callbacks.UnaryCallback

import co.rendavo.android.module.prayertime.data.model.SearchHistoryModel

import com.lanrozo.prayer.location.AILocationManager

import java.util.concurrent.atomic.AtomicReference

import logging.Logger

//
// LocationViewModelFetchLocationOnGetAddressInfoFinishedClosure1x2：处理地点检查结果，若成功则写入历史并通知相关流
internal class LocationViewModelFetchLocationOnGetAddressInfoFinishedClosure1x2(val historyModel: AtomicReference<SearchHistoryModel?>, val model: LocationViewModel) : UnaryCallback<AILocationManager.LocationResult, Unit> {
    override fun invoke(
        checkResult: AILocationManager.LocationResult
    ) {
        Logger.debug("SEARCH checkResult")
        val it = checkResult.locationInfo
        if (it != null) {
            // The reference must already hold a record or the !! throws; info is set before
            // saveHistory so the saved entry includes it.
            historyModel.get()!!.info = it
            model.saveHistory(historyModel.get()!!)
            model.locationInfoLiveData.postValue(it);
            model.prayerTimeManager.applySearchedLocation(it);
        }

    }

}
