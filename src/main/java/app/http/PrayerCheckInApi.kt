/*
 * Retrofit declarations for prayer check-in endpoints that return LiveData of ApiResponse rather
 * than an Observable. The Retrofit instance serving them therefore needs a call adapter that
 * produces LiveData, and every call sends "SIG: true".
 */
package app.http

import androidx.lifecycle.LiveData
import co.rendavo.android.network.model.response.HomepageCheckInResponse
import co.lanrozo.module.prayer.data.model.CheckInPrayer
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse

/**
 * @description  签到接口
 */
interface PrayerCheckInApi {

    /**
     * 打卡
     */
    @retrofit2.http.GET("api-server/prayer/user/checkin")
    @retrofit2.http.Headers("SIG: true")
    fun checkIn(@retrofit2.http.Query("pray_type") prayType: String, @retrofit2.http.Query("datetime") datetime: Long): LiveData<ApiResponse<CheckInPrayer>>

    /**
     * @description 获取每日打卡情况
     */
    @retrofit2.http.GET("api-server/prayer/user/day-checkin")
    @retrofit2.http.Headers("SIG: true")
    fun getDayCheckIn(@retrofit2.http.Query("date") date: String):LiveData<ApiResponse<List<CheckInPrayer>>>

    /**
     * Takes no date and uses a badge path rather than a prayer path.
     */
    @retrofit2.http.GET("api-server/badge/check-in/info")
    @retrofit2.http.Headers("SIG: true")
    fun getCheckInInfo():LiveData<ApiResponse<HomepageCheckInResponse>>

}
