/*
 * Builds the prayer items shown for one calendar date and overlays their check-in state from
 * `prayerTimeExRepo`. `setCurPrayerTimeType` records the selected prayer and calls
 * `refreshPrayerList`, which rebuilds `prayerItems`, posts them, stores the date string in
 * `requestDataLiveData`, and then calls `fetchCheckInData`. `fetchCheckInData` and `checkIn` both
 * attach repository LiveData to `prayerPageItemsLiveData`. Their callbacks change the shared
 * `PrayerCalendarEntity` objects in place and post a fresh copy of the list. Both read
 * `requestDataLiveData.value`, so the date must be set before they run.
 */
package co.lanrozo.module.exprayer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.account.AccountManager

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.lanrozo.module.exprayer.data.entity.CheckInState
import co.lanrozo.module.exprayer.data.entity.ExPrayerCheckInDialogEntity
import co.lanrozo.module.exprayer.data.entity.PrayerCalendarEntity
import co.lanrozo.module.exprayer.repo.PrayerTimeExRepo

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

import java.util.Calendar

import prayer.alarm.SoundNames

import app.prayertime.PrayerTimeProviderImpl

import hijri.formatIsoDate as formatDate
import hijri.isHolidayDate

class ExPrayerCalendarViewModel(
    private val accountRepo: AccountManager,
    private val prayerTimeExRepo: PrayerTimeExRepo,
    private val prayerTimeManager: PrayerTimeManager,
    private val prayerTimeRepositoryImpl: PrayerTimeProviderImpl,

    ) :
    BaseViewModel() {

    /**
     * Both selection fields start as null, so the first call to `setCurPrayerTimeType` always
     * passes its change check and loads the list.
     */
    private var curPrayerTimeType: PrayerTimeType? = null
    private var curPrayerTimestamp: Long? = null
    private val prayerPageItemsLiveData = MediatorLiveData<List<Any>>()
    /**
     * Holds the current check-in list source so the next fetch can detach it before adding its
     * own.
     */
    private var checkInListSource: LiveData<*>? = null
    fun getPrayerPageItemsLiveData() = prayerPageItemsLiveData
    /**
     * Callbacks change these entities in place, and each post sends `toList()`, so observers get a
     * new list object that still holds the same entities.
     */
    val prayerItems = mutableListOf<PrayerCalendarEntity>()
    val requestDataLiveData = MutableLiveData<String>()
    val checkInSuccessLiveData = MutableLiveData<ExPrayerCheckInDialogEntity>()

    val refreshPrayerList: (List<PrayerTimeMode>, Calendar) -> Unit =
        { data, calendar ->
            val prayerSettingEntities = data.map {
                // An item is marked selected only when both its type and its timestamp match the
                // stored selection.
                val selected =
                    it.type == curPrayerTimeType && it.timestamp == curPrayerTimestamp
                SoundNames.buildCalendarEntity(it, selected)
            }

            prayerItems.clear()
            if (calendar.isHolidayDate()) {
                // On holiday dates a Fasting entry goes first, with an empty time and the
                // calendar's own millis as its timestamp.
                val fastingData = PrayerTimeMode(
                    type = PrayerTimeType.Fasting,
                    time = "",
                    calendar.timeInMillis
                )
                prayerItems.add(SoundNames.buildCalendarEntity(fastingData, false))
            }
            prayerItems.addAll(prayerSettingEntities)
            prayerPageItemsLiveData.postValue(prayerItems.toList())
            // Date used to request the check-in data from the backend
            val dateStr: String = calendar.let {
                val year: Int = it.get(Calendar.YEAR)
                val month: Int = it.get(Calendar.MONTH) + 1 // Calendar months start at 0
                val day: Int = it.get(Calendar.DATE)
                // Month is already 1-based here, so for the 5th of March the call receives (year,
                // 3, 5).
                formatDate(year, month, day)
            }
            requestDataLiveData.value = dateStr
            fetchCheckInData()
        }


    private fun fetchCheckInData() {
        // With no location info the request is sent with an empty location string.
        val targetMatchLocation = prayerTimeManager.getLocationInfo()?.targetMatchLocation ?: ""
        // Each call replaces the previous check-in list source, so only the newest date's list
        // posts over the items.
        checkInListSource?.let { prayerPageItemsLiveData.removeSource(it) }
        val checkInListLiveData = prayerTimeExRepo.getCheckinsByDate(
            targetMatchLocation, true,
            requestDataLiveData.value ?: ""
        )
        checkInListSource = checkInListLiveData
        // A null list changes nothing, but the current items are still reposted.
        prayerPageItemsLiveData.addSource(checkInListLiveData) { checkInList ->
            // Applies the server check-in state to the matching prayer items
            checkInList?.forEach { checkInItem ->
                prayerItems.forEach {
                    // Every item whose type matches is updated, not only the first one.
                    if (checkInItem.prayType == it.prayerType) {
                        val state = CheckInState.fromInt(checkInItem.checkinStatus.toInt())
                        // Other states leave the item's existing state unchanged, yet its day
                        // counts are still overwritten.
                        if (state == CheckInState.CHECK_IN_WITH_COIN
                            || state == CheckInState.CHECK_IN_WITHOUT_COIN
                            || state == CheckInState.CHECK_IN_SUPPLEMENTARY
                        ) {
                            it.state = state
                        }
                        it.consecutiveDays = checkInItem.consecutiveCheckinDays
                        it.accumulatingDays = checkInItem.prayTypeCount
                    }
                }
            }
            prayerPageItemsLiveData.postValue(prayerItems.toList())
        }
    }

    /**
     * Sends a check-in for one item and updates that item from the single result.
     */
    fun checkIn(itemEntity: PrayerCalendarEntity) {
        // Unlike `fetchCheckInData`, a missing location is passed on as null here, not as an empty
        // string.
        val targetMatchLocation = prayerTimeManager.getLocationInfo()?.targetMatchLocation
        val checkInEntity = prayerTimeExRepo.getCheckinByType(
            itemEntity.prayerType, requestDataLiveData.value
                ?: "", targetMatchLocation, SoundNames.calendarCheckInCode(itemEntity)
        )

        prayerPageItemsLiveData.addSource(checkInEntity) {
            // Removing the source on its first value makes the observer one-shot, so later
            // emissions from this LiveData are ignored.
            prayerPageItemsLiveData.removeSource(checkInEntity)
            if (it == null) {
                itemEntity.state = CheckInState.CHECK_IN_NOT
                prayerPageItemsLiveData.postValue(prayerItems.toList())
            } else {
                // `hasCheckin` equal to 1 means checked in, and only then is `checkinStatus`
                // mapped to a state.
                if (it.hasCheckin.toInt() == 1) {
                    itemEntity.state = CheckInState.fromInt(it.checkinStatus.toInt())
                    // Only a check-in with coin triggers the success dialog, and the item
                    // timestamp fills both of its middle arguments.
                    if (itemEntity.state == CheckInState.CHECK_IN_WITH_COIN) {
                        checkInSuccessLiveData.postValue(
                            ExPrayerCheckInDialogEntity(
                                itemEntity.prayerType,
                                itemEntity.timestamp,
                                itemEntity.timestamp,
                                it.consecutiveCheckinDays.toInt()
                            )
                        )
                    }
                } else {
                    itemEntity.state = CheckInState.CHECK_IN_NOT
                }
                prayerPageItemsLiveData.postValue(prayerItems.toList())
            }
        }

    }

    fun setCurPrayerTimeType(
        prayerTimeType: PrayerTimeType,
        timestamp: Long,
        calendar: Calendar
    ) {

        // The refresh runs when either the type or the timestamp differs, so calling again with
        // the same pair does nothing.
        if (prayerTimeType != curPrayerTimeType || (prayerTimeType == curPrayerTimeType && timestamp != curPrayerTimestamp)) {
            curPrayerTimeType = prayerTimeType
            curPrayerTimestamp = timestamp
            refreshPrayerList(
                prayerTimeRepositoryImpl.getPrayerTimesForDate(calendar),
                calendar
            )
        }
    }

}
