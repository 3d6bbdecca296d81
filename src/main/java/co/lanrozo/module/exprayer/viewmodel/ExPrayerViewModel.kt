/*
 * Builds and publishes the ordered, mixed-type item list for a prayer-times page. The list holds a
 * date bar, optional hint, float and banner entries, one row per prayer time, and a trailing
 * "warning" string. Date navigation moves `prayerListCalendar` and rewrites the ISO date
 * parameter. The two refresh lambdas rebuild the prayer rows, then `fetchCheckInData` merges
 * check-in records into those rows. Repository queries are attached to `prayerPageItemsLiveData`
 * as sources. Every update posts the same `prayerPageItems` instance, so observers always see one
 * shared, mutated list.
 */
package co.lanrozo.module.exprayer.viewmodel

import app.account.AccountManager
import prayer.alarm.SoundNames
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.exprayer.data.entity.CheckInState
import co.lanrozo.module.exprayer.data.entity.ExPrayerCheckInDialogEntity
import co.lanrozo.module.exprayer.data.entity.PrayerFloatEntity
import co.lanrozo.module.exprayer.data.entity.PrayerHintBarEntity
import co.lanrozo.module.exprayer.data.entity.PrayerHintBarType
import co.lanrozo.module.exprayer.data.entity.PrayerHomeItemEntity
import co.lanrozo.module.exprayer.data.entity.PrayerNotificationModeEntity
import co.lanrozo.module.exprayer.data.entity.PrayerTimeBarEntity
import co.lanrozo.module.exprayer.data.entity.PrayerTopBannerItemEntity
import co.lanrozo.module.exprayer.repo.PrayerTimeExRepo
import co.lanrozo.module.exprayer.ui.GuideNotificationModeFragment
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import app.extensions.getStringById
import hijri.formatIsoDate
import hijri.formatWeekdayDate
import hijri.toHijriDateString
import app.prayertime.PrayerTimeProviderImpl
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class ExPrayerViewModel(
    private val prayerTimeExRepo: PrayerTimeExRepo,
    val prayerTimeManager: PrayerTimeManager,
    private val prayerTimeRepositoryImpl: PrayerTimeProviderImpl,
    private val accountRepo: AccountManager,
) : BaseViewModel() {

    private var alreadyAdded = false

    /**
     * Besides carrying the page list, this mediator hosts the repository LiveData queries as
     * sources; androidx only subscribes to those sources while the mediator itself has an active
     * observer.
     */
    val prayerPageItemsLiveData = MediatorLiveData<MutableList<Any>>()
    /**
     * Remembers the check-in list query currently attached, so the next `fetchCheckInData` call
     * can detach it first.
     */
    private var checkInListSource: LiveData<*>? = null
    /**
     * Order is kept by the code: the time bar is added first in init, bars and the banner are
     * inserted at index 0 in front of it, and the prayer rows are followed by the "warning"
     * string.
     */
    internal val prayerPageItems = mutableListOf<Any>()
    /**
     * The day being viewed. The turnTo* lambdas move it, while `todayCalendar` is set only once in
     * init and so stays on the construction day for the ViewModel's whole life.
     */
    val prayerListCalendar: Calendar = Calendar.getInstance()
    internal val todayCalendar: Calendar = Calendar.getInstance()

    //请求数据的时间param
    private val requestDataLiveData = MutableLiveData<String>()

    //权限栏数据实体
    private val permissionBarEntity = PrayerHintBarEntity(
        PrayerHintBarType.NOTIFICATION,
        ResourceUtils.getText(R.string.notifications_permission)
    )

    //时区栏数据实体
    private val timeZoneBarEntity = PrayerHintBarEntity(
        PrayerHintBarType.TIMEZONE,
        ResourceUtils.getText(R.string.prayer_hint_time_zone)
    )
    private val prayerFloatEntity = PrayerFloatEntity(1, "")

    //时间条数据实体
    internal val timeBarEntity = PrayerTimeBarEntity(
        prayerListCalendar.formatWeekdayDate(getStringById(R.string.format_calendar_en_b)),
        prayerListCalendar.toHijriDateString()
    )

    //提醒模式实体
    private val prayerNotificationModeEntity = PrayerNotificationModeEntity(0)

    /**
     * The subset of `prayerPageItems` that are prayer rows, kept apart so a refresh can remove
     * exactly these and the check-in merge can update them in place.
     */
    private val prayerItems = mutableListOf<PrayerHomeItemEntity>()

    private val prayerTopBannerItemEntity = PrayerTopBannerItemEntity(1)

    /**
     * Posted once per completed `checkInTodayCurrentPrayer` response, carrying the data for the
     * success dialog.
     */
    val checkInSuccessLiveData = MutableLiveData<ExPrayerCheckInDialogEntity>()

    /**
     * True from the start of `checkInTodayCurrentPrayer` until its response arrives.
     */
    var currentPrayerRequestRunning = MutableLiveData(false)

    /**
     * Together with `curPrayerTimestamp`, identifies the current prayer; both stay null until
     * `setCurPrayerTimeType` is first called.
     */
    private var curPrayerTimeType: PrayerTimeType? = null
    private var curPrayerTimestamp: Long? = null

    var currentPrayerIsChecked = false

    /**
     * The time bar goes in before any bar is inserted at index 0, and the date parameter is built
     * before any fetch reads `requestDataLiveData`.
     */
    init {
        todayCalendar.time = Date()
        prayerPageItems.add(timeBarEntity)
        buildDateParam()
    }

    /**
     * Queries the check-in records for the viewed date at the current location. The results are
     * then copied onto the matching rows in `prayerItems`.
     */
    private fun fetchCheckInData() {
        // Each call replaces the previous check-in list source, so only the newest date's list
        // posts over the rows.
        checkInListSource?.let { prayerPageItemsLiveData.removeSource(it) }
        // Without location info the query uses an empty location string; without a built date it
        // uses an empty date string.
        val checkInListLiveData = prayerTimeExRepo.getCheckinsByDate(
            prayerTimeManager.getLocationInfo()?.targetMatchLocation ?: "",
            true,
            requestDataLiveData.value ?: ""
        )
        checkInListSource = checkInListLiveData
        // A record updates a row when its `prayType` equals the row's `prayerType.name`. Rows with
        // no matching record keep the state and counts they were built with.
        prayerPageItemsLiveData.addSource(checkInListLiveData) {
            it?.let { data ->
                data.forEach {
                    prayerItems.forEach { item ->
                        if (it.prayType == item.prayerType.name) {
                            // Only the three checked states overwrite the row state, so this merge
                            // never moves a row back to an unchecked state. Both day counts are
                            // copied whatever the status is.
                            var checkInState = CheckInState.fromInt(it.checkinStatus.toInt())
                            if (checkInState == CheckInState.CHECK_IN_WITH_COIN
                                || checkInState == CheckInState.CHECK_IN_WITHOUT_COIN
                                || checkInState == CheckInState.CHECK_IN_SUPPLEMENTARY
                            ) {
                                item.state = checkInState
                            }
                            item.consecutiveDays = it.consecutiveCheckinDays
                            item.accumulatingDays = it.prayTypeCount
                        }
                    }
                }
            }
            // Posts even when the query returns null, so the list is redrawn with the rows left
            // unchanged.
            prayerPageItemsLiveData.postValue(prayerPageItems)
        }
    }

    /**
     * `Calendar.MONTH` is zero-based, so January (0) is passed as month 1.
     */
    fun buildDateParam() {
        requestDataLiveData.value = formatIsoDate(
            prayerListCalendar.get(Calendar.YEAR),
            prayerListCalendar.get(Calendar.MONTH) + 1,
            prayerListCalendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Checks in one row for the viewed date, using the code from `SoundNames.homeItemCheckInCode`.
     * The source removes itself on its first emission, so repeated taps never leave listeners
     * attached, and the result is handed to `ExPrayerViewModelCheckInClosure`.
     */
    fun checkIn(itemEntity: PrayerHomeItemEntity) {
        val checkInEntity = prayerTimeExRepo.getCheckinByType(
            itemEntity.prayerType.name,
            requestDataLiveData.value ?: "",
            prayerTimeManager.getLocationInfo()?.targetMatchLocation,
            SoundNames.homeItemCheckInCode(itemEntity)
        )
        val onCheckIn = ExPrayerViewModelCheckInClosure(itemEntity, this)
        prayerPageItemsLiveData.addSource(checkInEntity) {
            prayerPageItemsLiveData.removeSource(checkInEntity)
            onCheckIn(it)
        }
    }

    /**
     * Always checks in against today's date with the `CHECK_IN_WITH_COIN` code, whatever day is
     * being viewed.
     */
    fun checkInTodayCurrentPrayer(prayerName: String) {
        currentPrayerRequestRunning.postValue(true)
        val date = formatIsoDate(
            todayCalendar.get(Calendar.YEAR),
            todayCalendar.get(Calendar.MONTH) + 1,
            todayCalendar.get(Calendar.DAY_OF_MONTH)
        )
        val checkInEntity = prayerTimeExRepo.getCheckinByType(
            prayerName,
            date,
            prayerTimeManager.getLocationInfo()?.targetMatchLocation,
            CheckInState.CHECK_IN_WITH_COIN.code
        )
        prayerPageItemsLiveData.addSource(checkInEntity) { data ->
            prayerPageItemsLiveData.removeSource(checkInEntity)
            currentPrayerRequestRunning.postValue(false)
            // Set on any response, without looking at its content.
            currentPrayerIsChecked = true
            // 当前正在查看的日历是今天, 那么更新首页数据
            if (todayCalendar.formatWeekdayDate(getStringById(R.string.format_calendar_en_b))
                == prayerListCalendar.formatWeekdayDate(getStringById(R.string.format_calendar_en_b))
            ) {
                // The two days count as the same when their formatted weekday-date strings match.
                // The rows are refetched only then, because otherwise the page is showing a
                // different day.
                fetchCheckInData()
            }

            // The dialog shows the current prayer's scheduled time, not the check-in time. A null
            // timestamp formats epoch 0 in the device's default zone.
            val timeFormat = SimpleDateFormat("HH:mm")
            checkInSuccessLiveData.postValue(
                ExPrayerCheckInDialogEntity(
                    prayerName,
                    timeBarEntity.islamicTime ?: "",
                    timeFormat.format(Date(curPrayerTimestamp ?: 0L)),
                    data!!.consecutiveCheckinDays.toInt()
                )
            )
        }
    }

    /**
     * Compares raw offsets only, so daylight saving is ignored. A null or empty id gives false,
     * and an id Java does not recognise resolves to GMT, which is then compared as offset zero.
     */
    fun checkTimeZoneSame(timeZoneId: String?): Boolean {
        if (timeZoneId.isNullOrEmpty()) {
            return false
        }
        val localTimeZone = TimeZone.getDefault()
        val locationTimeZone = TimeZone.getTimeZone(timeZoneId)
        return (localTimeZone.rawOffset == locationTimeZone.rawOffset)
    }

    /**
     * Toggling is left to the entity; the mode returned is the one after the change.
     */
    fun exchangeNotificationMode(): Int {
        prayerNotificationModeEntity.exchangeMode()
        return prayerNotificationModeEntity.mode
    }

    /**
     * A one-shot query of today's records. Only `CHECK_IN_WITH_COIN` on the current prayer's
     * record sets the flag true. If no record matches, the flag keeps its earlier value, which
     * `setCurPrayerTimeType` resets to false.
     */
    fun fetchCurrentIsChecked() {
        val today = formatIsoDate(
            todayCalendar.get(Calendar.YEAR),
            todayCalendar.get(Calendar.MONTH) + 1,
            todayCalendar.get(Calendar.DAY_OF_MONTH)
        )
        val checkInList = prayerTimeExRepo.getCheckinsByDate(
            prayerTimeManager.getLocationInfo()?.targetMatchLocation ?: "",
            true,
            today
        )
        prayerPageItemsLiveData.addSource(checkInList) {
            prayerPageItemsLiveData.removeSource(checkInList)
            it?.let { data ->
                data.forEach {
                    if (it.prayType == curPrayerTimeType?.name) {
                        currentPrayerIsChecked =
                            CheckInState.fromInt(it.checkinStatus.toInt()) == CheckInState.CHECK_IN_WITH_COIN
                    }
                }
            }
        }
    }

    /**
     * Removes both hint bars and the float bar together. Matches are collected first and removed
     * afterwards, so the list is not changed while it is being iterated, and nothing is posted
     * when none were present.
     */
    fun removeHintBar() {
        if (prayerPageItems.isNotEmpty()) {
            val toRemoveList = mutableListOf<Any>()
            prayerPageItems.forEach {
                if (it is PrayerHintBarEntity || it is PrayerFloatEntity) {
                    toRemoveList.add(it)
                }
            }
            if (toRemoveList.isNotEmpty()) {
                prayerPageItems.removeAll(toRemoveList)
                prayerPageItemsLiveData.postValue(prayerPageItems)
            }
        }
    }

    /**
     * An unchanged prayer and timestamp return early. Otherwise the flag is cleared, the rows are
     * rebuilt so the highlight moves to the new prayer, and today's checked state is queried
     * again.
     */
    fun setCurPrayerTimeType(prayerTimeType: PrayerTimeType, timestamp: Long) {
        if (prayerTimeType == curPrayerTimeType && timestamp == curPrayerTimestamp) {
            return // 无变化时
        }
        curPrayerTimeType = prayerTimeType
        curPrayerTimestamp = timestamp
        currentPrayerIsChecked = false
        refreshPrayerList(prayerTimeRepositoryImpl.getPrayerTimesForDate(prayerListCalendar))
        fetchCurrentIsChecked()
    }

    /**
     * Reads from the `AILocationManager` singleton, not from `prayerTimeManager`, and falls back
     * to an empty string.
     */
    fun getLocationName(): String =
        AILocationManager.getInstance().getLocationInfo()?.displayName ?: ""

    /**
     * 创建通知权限提示条
     */
    val addPermissionBar = {
        if (prayerPageItems.contains(permissionBarEntity)) {
            // Removing before inserting keeps a single copy and moves it to index 0. The other
            // bars and the banner follow the same pattern, so whichever was added last sits at the
            // top.
            prayerPageItems.remove(permissionBarEntity)
        }
        prayerPageItems.add(0, permissionBarEntity)
        prayerPageItemsLiveData.postValue(prayerPageItems)
    }

    /**
     * Same remove-then-insert pattern as the permission bar, for the time-zone hint.
     */
    val addTimeZoneHintBar = {
        if (prayerPageItems.contains(timeZoneBarEntity)) {
            prayerPageItems.remove(timeZoneBarEntity)
        }
        prayerPageItems.add(0, timeZoneBarEntity)
        prayerPageItemsLiveData.postValue(prayerPageItems)
    }

    /**
     * 顶部banner广告
     */
    val topAdBanner: (Boolean) -> Unit = { hasVipRight ->
        if (prayerPageItems.contains(prayerTopBannerItemEntity)) {
            // The banner is always taken out first and put back only without the VIP right, so
            // passing true hides it.
            prayerPageItems.remove(prayerTopBannerItemEntity)
        }
        if (!hasVipRight) {
            // 移动到最前面
            prayerPageItems.add(0, prayerTopBannerItemEntity)
        }
        prayerPageItemsLiveData.postValue(prayerPageItems)
    }

    /**
     * Same remove-then-insert pattern, moving the float entry to the top.
     */
    val addFloatBar = {
        if (prayerPageItems.contains(prayerFloatEntity)) {
            prayerPageItems.remove(prayerFloatEntity)
        }
        prayerPageItems.add(0, prayerFloatEntity)
        prayerPageItemsLiveData.postValue(prayerPageItems)
    }

    /**
     * 刷新通知状态
     */
    fun refreshNotificationMode() {
        // Resyncs the local mode with the manager's stored volume, undoing any local toggle that
        // was never saved there.
        prayerNotificationModeEntity.mode = prayerTimeManager.getNotificationVolume()
    }

    // 前一天
    val turnToPreviousDay = {
        prayerListCalendar.add(Calendar.DAY_OF_YEAR, -1)
        buildDateParam()
        timeBarEntity.islamicTime = prayerListCalendar.toHijriDateString()
        timeBarEntity.normalTime =
            prayerListCalendar.formatWeekdayDate(getStringById(R.string.format_calendar_en_b))
        prayerPageItemsLiveData.postValue(prayerPageItems)
    }

    // 后一天
    val turnToNextDay = {
        prayerListCalendar.add(Calendar.DAY_OF_YEAR, 1)
        buildDateParam()
        timeBarEntity.islamicTime = prayerListCalendar.toHijriDateString()
        timeBarEntity.normalTime =
            prayerListCalendar.formatWeekdayDate(getStringById(R.string.format_calendar_en_b))
        prayerPageItemsLiveData.postValue(prayerPageItems)
    }

    // 今天
    val turnToToday = {
        prayerListCalendar.time = Date()
        buildDateParam()
        timeBarEntity.islamicTime = prayerListCalendar.toHijriDateString()
        timeBarEntity.normalTime =
            prayerListCalendar.formatWeekdayDate(getStringById(R.string.format_calendar_en_b))
        prayerPageItemsLiveData.postValue(prayerPageItems)
    }

    // 构建数据
    val refreshPrayerList = { timeModeList: List<PrayerTimeMode> ->
        val homeItemList = timeModeList.map {
            // A row is highlighted only when both its type and its timestamp equal the current
            // prayer's. The weekday comes from the viewed calendar.
            SoundNames.buildHomeItemEntity(
                it,
                it.type == this.curPrayerTimeType && it.timestamp == this.curPrayerTimestamp,
                prayerListCalendar.get(Calendar.DAY_OF_WEEK)
            )
        }
        if (prayerItems.isNotEmpty()) {
            // Drops the previous prayer rows before appending the new ones. Without this, each
            // refresh would stack a second set of rows onto the page list.
            prayerPageItems.removeAll(prayerItems)
            // The "warning" string is then removed and re-added so it always ends up after the new
            // rows.
            prayerItems.clear()
        }
        prayerPageItems.remove("warning")
        prayerItems.addAll(homeItemList)
        prayerPageItems.addAll(prayerItems)
        prayerPageItems.add("warning")
        timeBarEntity.islamicTime = prayerListCalendar.toHijriDateString()

        val enableEditAlarm =
            prayerTimeManager.getNotificationVolume() == GuideNotificationModeFragment.NotificationMode.NOTICE_AND_SOUND.mode
        prayerItems.forEach {
            // Alarm editing is enabled only when the stored volume equals the `NOTICE_AND_SOUND`
            // mode. The check-in fetch runs last so it merges into these new rows.
            it.enableEditAlarm = enableEditAlarm
        }
        prayerPageItemsLiveData.postValue(prayerPageItems)
        fetchCheckInData()
    }

    /**
     * Rebuilds the rows for the calendar passed in. The date parameter and time bar are taken from
     * that calendar, while `prayerListCalendar` is left unchanged, so later turnTo* steps still
     * start from the viewed date.
     */
    val refreshPrayerListCalendar = { timeModeList: List<PrayerTimeMode>, calendar: Calendar ->
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val homeItemList = timeModeList.map {
            SoundNames.buildHomeItemEntity(
                it,
                it.type == this.curPrayerTimeType && it.timestamp == this.curPrayerTimestamp,
                dayOfWeek
            )
        }
        if (prayerItems.isNotEmpty()) {
            // Removing the old rows first stops a second set from being stacked onto the page
            // list.
            prayerPageItems.removeAll(prayerItems)
            prayerItems.clear()
        }
        prayerPageItems.remove("warning")
        prayerItems.addAll(homeItemList)
        prayerPageItems.addAll(prayerItems)
        prayerPageItems.add("warning")
        val enableEditAlarm =
            prayerTimeManager.getNotificationVolume() == GuideNotificationModeFragment.NotificationMode.NOTICE_AND_SOUND.mode
        prayerItems.forEach {
            // The request date is set below before `fetchCheckInData` runs, so the check-in query
            // uses the passed calendar's day.
            it.enableEditAlarm = enableEditAlarm
        }

        //更新接口请求时间
        val requestData =
            formatIsoDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        requestDataLiveData.value = requestData
        timeBarEntity.islamicTime = calendar.toHijriDateString()
        timeBarEntity.normalTime =
            calendar.formatWeekdayDate(getStringById(R.string.format_calendar_en_b))
        prayerPageItemsLiveData.postValue(prayerPageItems)
        fetchCheckInData()
    }
}
