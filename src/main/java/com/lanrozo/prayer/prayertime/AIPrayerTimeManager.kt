/*
 * Keeps a local database of server prayer times for the current month and the next two, and serves
 * per-day lookups from it. updatePrayerTimeIfNeed runs in a background coroutine. needUpdate
 * compares a freshly built request identity with the one saved in AIPrayerTimeCache, and asks the
 * server for its version stamp only when location and months still match. fetchMonthlyTimes then
 * saves the new identity and replaces every stored row. getPrayerTimes reads one day by a
 * location-and-date id and falls back to local calculation when the row is missing or lacks server
 * times.
 */
package com.lanrozo.prayer.prayertime

import android.content.Context
import com.lanrozo.prayer.database.PrayerSDKDatabase
import com.lanrozo.prayer.database.PrayerTimesReplaceEntity
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.network.NetworkConfiguration
import com.lanrozo.prayer.network.PrayerApiService
import com.lanrozo.prayer.network.data.BaseHttpResult
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.prayertime.data.MonthlyPrayerTimesResponse
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.lanrozo.prayer.prayertime.data.PrayerTimeUpdateIdentify
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AIPrayerTimeManager private constructor() {

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AIPrayerTimeManager() }

        fun getInstance(): AIPrayerTimeManager {
            return lazyInstance.value
        }
    }


    /**
     * 生成本次请求参数
     */
    private fun buildUpdateIdentify(): PrayerTimeUpdateIdentify {
        // With no cached location this is an empty string, the same value getPrayerTimes uses to
        // build its lookup id.
        val location = AILocationManager.getInstance().getCachedLocation()?.targetMatchLocation ?: ""
        val month = getRecentMonths()
        return PrayerTimeUpdateIdentify(location, month, 0)
    }

    /**
     * 从当前月起取3个月的数据
     */
    private fun getRecentMonths(): List<String> {
        // Calendar.add rolls the year, so a run in December yields December plus January and
        // February of the next year; the list is ordered, which matters for the equality check in
        // needUpdate.
        val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        val result = mutableListOf<String>()
        for (i in 0 until 3) {
            val cal = Calendar.getInstance()
            cal.add(Calendar.MONTH, i)
            val month = sdf.format(cal.time)
            result.add(month)
        }
        return result
    }

    /**
     * 和云端进行时间戳核对
     * true 需要更新 false 不需要更新
     */
    private suspend fun checkRemoteStamp(): Boolean {
        val identify = buildUpdateIdentify()
        val httpService =
            NetworkConfiguration.getInstanceLazy().getService(PrayerApiService::class.java)
        // The Retrofit callback is bridged into the coroutine, and each callback branch resumes it
        // exactly once.
        return suspendCoroutine { continuation ->
            httpService.getMonthlyVersion(identify.location, *identify.month.toTypedArray())
                .enqueue(object : Callback<BaseHttpResult<Long?>> {
                    override fun onFailure(call: Call<BaseHttpResult<Long?>>, t: Throwable) {
                        // A network failure reports that no update is needed, so the existing rows
                        // stay in use.
                        continuation.resume(false)
                    }

                    override fun onResponse(
                        call: Call<BaseHttpResult<Long?>>,
                        response: Response<BaseHttpResult<Long?>>
                    ) {
                        val responseData = response.body()
                        // A missing body or stamp forces an update; otherwise any stamp that
                        // differs from the cached one does, including against the default 0.
                        val needUpdate =
                            responseData == null || responseData.data == null || responseData.data != loadCachedIdentify().updateTimeStamp
                        continuation.resume(needUpdate)
                    }

                })
        }
    }

    /**
     * 获取月度数据接口
     */
    private suspend fun fetchMonthlyTimes(context: Context, callBack: PrayerTimeCallback) {
        val identify = buildUpdateIdentify()
        val httpService =
            NetworkConfiguration.getInstanceLazy().getService(PrayerApiService::class.java)
        // Resumes on both failure and response, so updatePrayerTimeIfNeed always goes on to the
        // alarm reset.
        suspendCoroutine<Unit> { continuation ->
            httpService.getMonthlyPrayerTimes(identify.location, *identify.month.toTypedArray())
                .enqueue(object : Callback<BaseHttpResult<MonthlyPrayerTimesResponse>> {
                    override fun onFailure(
                        call: Call<BaseHttpResult<MonthlyPrayerTimesResponse>>,
                        t: Throwable
                    ) {
                        continuation.resume(Unit)
                    }

                    override fun onResponse(
                        call: Call<BaseHttpResult<MonthlyPrayerTimesResponse>>,
                        response: Response<BaseHttpResult<MonthlyPrayerTimesResponse>>
                    ) {
                        val responseData = response.body()
                        responseData?.data?.let { data ->
                            identify.updateTimeStamp = data.updateTimestamp
                            AIPrayerTimeCache.getInstance().saveUpdateIdentify(identify)
                            // Each month's day list is flattened into one list of days covering
                            // all requested months.
                            data.prayerTimeList?.mapNotNull { it.prayerDayList }?.flatten()
                                ?.let { prayerTimesList ->
                                    val entityList = prayerTimesList.map { prayerDayResponse ->
                                        val entity = PrayerTimesReplaceEntity()
                                        // A yyyy-MM-dd string splits into three integers; a day
                                        // without a date keeps the entity's default year, month
                                        // and day.
                                        prayerDayResponse.date?.let { date ->
                                            val ymd = date.split("-")
                                            entity.year = ymd[0].toInt()
                                            entity.month = ymd[1].toInt()
                                            entity.day = ymd[2].toInt()
                                        }
                                        entity.location = identify.location
                                        entity.timeList = prayerDayResponse.map2TimeItemList()
                                        // The id is built from location and date the same way
                                        // getPrayerTimes builds it, so a lookup finds this row
                                        // only while the cached location is unchanged.
                                        entity.uniqueId =
                                            PrayerTimesReplaceEntity.generateUniqueId(entity.location!!, entity.year, entity.month, entity.day)
                                        entity
                                    }
                                    //删除所有旧时间
                                    PrayerSDKDatabase.getInstance(context).getPrayerTimeDao()
                                        .deleteAll()
                                    // Inserted after deleteAll clears every row, so the table
                                    // holds only this response's days for one location.
                                    PrayerSDKDatabase.getInstance(context).getPrayerTimeDao()
                                        .insertAll(entityList)
                                    // Called only after rows were replaced, never on failure or
                                    // when the day list is absent.
                                    callBack.onPrayerTimesUpdated()
                                }
                        }
                        continuation.resume(Unit)
                    }
                })
        }
    }

    /**
     * 是否需要更新 true 需要更新 false 不需要更新
     */
    private suspend fun needUpdate(context: Context): Boolean {
        // The checks go from cheapest to the single network call, and they run on the IO
        // dispatcher because getPrayerTimes reads the database.
        return withContext(Dispatchers.IO) {
            //1. 是否本地有数据 - 需要
            val todayPrayerTimes = getPrayerTimes(context, Calendar.getInstance())
            // An empty list for today forces a fetch without comparing identities.
            if (todayPrayerTimes.isEmpty()) {
                return@withContext true
            }
            val requestIdentify = buildUpdateIdentify()
            val cacheIdentify = loadCachedIdentify()
            //2. 地址是否发生改变 - 需要
            if (requestIdentify.location != cacheIdentify.location) {
                return@withContext true
            }
            //3. 日期变化 - 需要
            if (requestIdentify.month != cacheIdentify.month) {
                // List equality compares elements in order, so any month rollover makes the
                // three-month lists differ.
                return@withContext true
            }
            //4. 是否服务端更新 - 需要
            return@withContext checkRemoteStamp()
        }
    }

    /**
     * 指定日期的祷告时间
     */
    fun getPrayerTimes(context: Context, calendar: Calendar): List<PrayerTimeMode> {
        val resultList = mutableListOf<PrayerTimeMode>()
        val targetLocation =
            AILocationManager.getInstance().getCachedLocation()?.targetMatchLocation ?: ""
        // Calendar.MONTH is zero-based, so one is added to match the month parsed from the server
        // date.
        val uniqueId = PrayerTimesReplaceEntity.generateUniqueId(
            targetLocation,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        val localEntity =
            PrayerSDKDatabase.getInstance(context).getPrayerTimeDao().getPrayerTimeByUniqueId(
                uniqueId = uniqueId
            )
        if (localEntity == null) {
            resultList.addAll(getFallbackPrayerTimes(calendar))
            return resultList
        }
        val timeItemList = localEntity.timeList
        if (timeItemList.isNullOrEmpty()) {
            //本地本身无数据
            return getFallbackPrayerTimes(calendar)
        } else {
            // Only the first item is checked; if it lacks a server time, the whole day uses local
            // calculation.
            if (timeItemList[0].prayerTime.isNullOrEmpty()) {
                //本地有数据，但是无服务端时间，使用本地计算的时间
                return getFallbackPrayerTimes(calendar)
            } else {
                // Each returned millis value comes from applying the item to the value returned by
                // the entity's getDayTime.
                val offsetTime = localEntity.getDayTime()
                val remoteList = timeItemList.map {
                    PrayerTimeMode(PrayerTimeType.format(it.prayerType), it.prayerTime!!, it.applyTime(offsetTime).millis)
                }
                resultList.addAll(remoteList)
                return resultList
            }
        }
    }


    private fun loadCachedIdentify(): PrayerTimeUpdateIdentify {
        return AIPrayerTimeCache.getInstance().getUpdateIdentify()
    }

    /**
     * 计算本地祷告时间
     */
    private fun getFallbackPrayerTimes(calendar: Calendar): List<PrayerTimeMode> {
        // The cached location may be null here, since it is passed straight through.
        return LocalPrayerTimeCalculator.getPrayerTimes(
            calendar,
            AILocationManager.getInstance().getCachedLocation()
        )
    }


    /**
     * 检查是否需要更新
     */
    fun updatePrayerTimeIfNeed(context: Context, callBack: PrayerTimeCallback) {
        // Launched in GlobalScope, so the work is tied to no lifecycle and this method returns
        // before any check finishes.
        GlobalScope.launch {
            val needUpdate = needUpdate(context)
            if (needUpdate) {
                fetchMonthlyTimes(context, callBack)
            }
            // Runs after every check and after any fetch has resumed, whether or not data changed.
            AIPrayerNotificationManager.getInstance().resetAlarm()
        }
    }

}
