/*
 * Merges check-in records into the in-memory prayer items. Each record whose prayType matches an
 * item's prayer type name copies its streak and total counts onto that item, and also its status
 * when that status is a checked-in one. A copy of the updated list is then posted to
 * prayerTrackerTimeLiveData.
 */
package co.lanrozo.module.homepage.viewmodel

import app.callbacks.UnaryCallback

import co.lanrozo.module.exprayer.data.entity.CheckInState
import co.lanrozo.module.exprayer.data.entity.PrayerHomeItemEntity

import com.lanrozo.prayer.database.PrayerTimesCheckEntity

//
// NewHomePageViewModelGetPrayerTimeCheckInDataClosure：根据数据库中的签到记录更新本地 PrayerHomeItemEntity 的状态列表
internal class NewHomePageViewModelGetPrayerTimeCheckInDataClosure(
    val converterData: List<PrayerHomeItemEntity>,
    val model: NewHomePageViewModel
) : UnaryCallback<List<PrayerTimesCheckEntity>?, Unit> {
    override fun invoke(
        listCheck: List<PrayerTimesCheckEntity>?
    ) {
        // A null record list leaves the items unchanged and posts nothing.
        if (null != listCheck) {
            listCheck.forEach { temp ->
                for (entity in converterData) {
                    if (temp.prayType == entity.prayerType.name) {
                        CheckInState.fromInt(temp.checkinStatus.toInt()).let {
                            // Any other status leaves the item's current state in place, but the
                            // day counts are still overwritten.
                            if (it == CheckInState.CHECK_IN_WITH_COIN || it == CheckInState.CHECK_IN_WITHOUT_COIN || it == CheckInState.CHECK_IN_SUPPLEMENTARY) {
                                entity.state = it
                            }
                        }
                        entity.consecutiveDays = temp.consecutiveCheckinDays
                        entity.accumulatingDays = temp.prayTypeCount
                    }
                }
                model.prayerTrackerTimeLiveData.postValue(converterData.toList())
            }

        }
    }

}
