/*
 * Builds the list of worship entries for one selected day by merging that day's prayer times from
 * the provider with the user's check-in records and putting a fasting entry at the front.
 * initCalendar must run before adjustOffsetDays, convertPrayerWrapper or updatePrayerTimeData,
 * because all three read lastSelectedCalendar with !!. fetchData posts a date string that
 * checkInSourceData switch-maps into a check-in fetch. updatePrayerTimeData rebuilds datas and
 * signals notifyAdapter. checkIn either records a check-in or opens login.
 */
package co.lanrozo.module.prayer.ui.viewmodel

import app.account.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import co.rendavo.android.event.Forum.PrayerCheckInSuccess
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.JsonUtils
import co.lanrozo.module.prayer.data.model.CheckInPrayer
import co.lanrozo.module.prayer.ui.itembinder.WorshipItem
import com.blankj.utilcode.util.ActivityUtils
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import livedata.AdapterNotifier
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.Days
import app.prayertime.PrayerTimeProvider
import java.util.Calendar

class WorshipViewModel(
    val prayerTimeRepository: PrayerTimeProvider,
    var prayerTimeManager: PrayerTimeManager,
    val accountRepo: AccountManager
) : BaseViewModel() {
    override fun useEventBus(): Boolean {
        return false
    }

    /**
     * Holds the day set by initCalendar and stays null until then.
     */
    var lastSelectedCalendar: Calendar? = null
    val datas = mutableListOf<WorshipItem>()
    var prayerTimeModes = mutableListOf<PrayerTimeMode>()
    val notifyAdapter = AdapterNotifier<Void?>()
    /**
     * Records are matched to entries by prayType. When the list is empty, every entry is unchecked
     * and shows zero days.
     */
    var historyCheckInList: List<CheckInPrayer> = mutableListOf()
    val requestDataLiveData = MutableLiveData<String>()

    var checkInSourceData: LiveData<Resource<List<CheckInPrayer>>>


    init {
        // Each new date string posted to requestDataLiveData replaces the source with
        // prayerTimeManager.fetchCheckInPrayers for that date.
        checkInSourceData = Transformations.switchMap(requestDataLiveData) { date ->
            prayerTimeManager.fetchCheckInPrayers(date)
        }

    }

    /**
     * Both ends are truncated to the start of the day, so the noon hour from initCalendar doesn't
     * matter. The result is 1 for tomorrow, -1 for yesterday and 0 for today.
     */
    fun adjustOffsetDays(): Int {
        val selectedDay = DateTime.now().withMillis(lastSelectedCalendar!!.timeInMillis).withTimeAtStartOfDay()
        val today =
            DateTime.now().withMillis(System.currentTimeMillis()).withTimeAtStartOfDay()
        return Days.daysBetween(today, selectedDay).days
    }

    /**
     * Only SUCCESS and FAILED statuses reach the callback. A success passes true with the
     * consecutive-day count and also posts PrayerCheckInSuccess, and a failure passes false and 0.
     */
    fun checkIn(type: String, callback: (Boolean, Int) -> Unit) {
        val activity: Activity = ActivityUtils.getTopActivity()
        val onLoginRequired: (() -> Unit)? = {}
        if (accountRepo.hasSignAccount()) {
            val data = prayerTimeManager.fetchCheckInPrayer(type)
            data.observeForever {
                if (it != null) {
                    if (it.status == Status.SUCCESS) {
                        // Both data and consecutiveCheckInDays must be non-null here, or the !!
                        // throws.
                        callback.invoke(true, it.data!!.consecutiveCheckInDays!!)
                        EventBus.getDefault().post(PrayerCheckInSuccess(it.data!!))
                    } else if (it.status == Status.FAILED) {
                        callback.invoke(false, 0)
                    }
                }
            }
        } else {
            // Not signed in: open the login flow instead of checking in
            onLoginRequired?.invoke()
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), null)
        }

    }

    /**
     * Prayer types are compared case-insensitively with the enum name. If several records match,
     * the last one wins, and with no match the entry keeps WorshipItem's own checked and days.
     */
    fun convertPrayerWrapper(prayerTimeMode: PrayerTimeMode): WorshipItem {
        val prayerWrapper = WorshipItem(prayerTimeMode)
        prayerWrapper.count = adjustOffsetDays()
        if (historyCheckInList.isEmpty()) {
            prayerWrapper.checked = false
            prayerWrapper.days = 0
        } else {
            historyCheckInList.forEach {
                if (it.prayType.equals(prayerTimeMode.type.name, true)) {
                    prayerWrapper.checked = it.hasCheckIn > 0
                    prayerWrapper.days = it.consecutiveCheckInDays!!
                }
            }

        }
        return prayerWrapper
    }

    /**
     * Single-digit parts get a leading zero, so month 3 and day 7 become "03" and "07" while 12
     * stays "12". The month is 1-based, as in initCalendar, and postValue lets this run from any
     * thread.
     */
    fun fetchData(year: Int, month: Int, day: Int) {
        var dateStr = StringBuilder()
        dateStr.append(year.toString())
        dateStr.append("-")
        if (month < 10) {
            dateStr.append("0${month}")
        } else {
            dateStr.append(month.toString())
        }
        dateStr.append("-")
        if (day < 10) {
            dateStr.append("0${day}")
        } else {
            dateStr.append(day.toString())
        }
        requestDataLiveData.postValue(dateStr.toString())
    }

    /**
     * The month is 1-based, so 1 is subtracted for Calendar's 0-based MONTH. clear() drops the
     * current time fields before the date is set, and the hour is fixed at midday.
     */
    fun initCalendar(year: Int, month: Int, day: Int) {
        lastSelectedCalendar = Calendar.getInstance()
        lastSelectedCalendar?.clear()
        lastSelectedCalendar?.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why this lint check is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    fun updatePrayerTimeData() {
        val selectedDay =
            DateTime.now().withMillis(lastSelectedCalendar!!.timeInMillis).withTimeAtStartOfDay()
        val today =
            DateTime.now().withMillis(System.currentTimeMillis()).withTimeAtStartOfDay()
        // Uses the same day-difference rule as adjustOffsetDays.
        val offsetDays: Int = Days.daysBetween(today, selectedDay).days

        // The provider query runs on the io scheduler, while the lists are replaced on the main
        // thread, where the adapter reads them.
        Observable.just(0).observeOn(Schedulers.io())
            .map { prayerTimeRepository.getPrayerTimes(offsetDays) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                prayerTimeModes.clear()
                prayerTimeModes.addAll(it)
                datas.clear()
                datas.addAll(prayerTimeModes.map { item ->
                    convertPrayerWrapper(item)
                })
                // The fasting entry is always listed first
                datas.add(0, convertPrayerWrapper(PrayerTimeMode(PrayerTimeType.Fasting, "", 0L)))
                notifyAdapter.call()
            }
    }
}
