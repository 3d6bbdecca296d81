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
    @mk.f_2("api-server/prayer/user/checkin")
    @mk.k_2("SIG: true")
    fun checkIn(@mk.t_2("pray_type") prayType: String, @mk.t_2("datetime") datetime: Long): LiveData<ApiResponse<CheckInPrayer>>

    /**
     * @description 获取每日打卡情况
     */
    @mk.f_2("api-server/prayer/user/day-checkin")
    @mk.k_2("SIG: true")
    fun getDayCheckIn(@mk.t_2("date") date: String):LiveData<ApiResponse<List<CheckInPrayer>>>

    /**
     * Unlike the other calls here, this one takes no parameters. It returns the homepage check-in
     * summary.
     */
    @mk.f_2("api-server/badge/check-in/info")
    @mk.k_2("SIG: true")
    fun getCheckInInfo():LiveData<ApiResponse<HomepageCheckInResponse>>

}
