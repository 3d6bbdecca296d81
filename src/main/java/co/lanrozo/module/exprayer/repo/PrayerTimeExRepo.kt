/*
 * Supplies prayer check-in data as LiveData: two methods read PrayerSDKDatabase synchronously on
 * the calling thread and publish the result with postValue, and one wraps a network-only resource
 * for the homepage check-in info. Stored check-in rows are keyed by prayer type and date joined
 * with a hyphen.
 */
package co.lanrozo.module.exprayer.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.http.ApiFactory
import app.http.PrayerCheckInApi
import co.rendavo.android.OracleApp
import co.rendavo.android.network.model.response.HomepageCheckInResponse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.lanrozo.prayer.database.PrayerSDKDatabase
import com.lanrozo.prayer.database.PrayerTimesCheckEntity

class PrayerTimeExRepo {

    fun getCheckinsByDate(local: String, flag: Boolean, date: String): LiveData<List<PrayerTimesCheckEntity>> {
        val checkinEntities: MutableLiveData<List<PrayerTimesCheckEntity>> = MutableLiveData()
        val storedCheckins = PrayerSDKDatabase.getInstance(OracleApp.instance).getPrayerCheckDao().getCheckinByDate(date)
        val entities = ArrayList<PrayerTimesCheckEntity>()
        // One default row per type in this fixed order, so the list always has six entries in that
        // order; a stored row only overwrites hasCheckin and checkinStatus on the default with the
        // same prayType, stored types outside this list are dropped, and if two stored rows share
        // a type the later one wins.
        val types = listOf("Fasting", "Fajr", "Dhuhr", "Asr", "Maghrib", "Isha")
        for (type in types) {
            var checkinEntity = PrayerTimesCheckEntity("", type, "0", "0", "-1", "0", "", "0")
            entities.add(checkinEntity)
        }
        storedCheckins?.let { it ->
            for (entity in it) {
                entity?.let {
                    for (s in entities) {
                        if (entity.prayType == s.prayType) {
                            s.hasCheckin = entity.hasCheckin
                            s.checkinStatus = entity.checkinStatus
                        }
                    }

                }

            }
        }

        // postValue hands the list to the main thread later, so observers receive it only after
        // this method has returned.
        checkinEntities.postValue(entities)
        return checkinEntities;
    }

    fun getCheckinByType(prayType: String, date: String, isFirst: String?, isShow: Int): LiveData<PrayerTimesCheckEntity> {
        val checkinEntity: MutableLiveData<PrayerTimesCheckEntity> = MutableLiveData()
        // For prayType Fajr and date d the key is Fajr-d.
        val key = prayType + "-" + date
        val storedCheckin = PrayerSDKDatabase.getInstance(OracleApp.instance).getPrayerCheckDao().getCheckinById(key)
        // A missing row is inserted with defaults before anything is posted, so a later call with
        // the same key finds and returns the stored row.
        if (storedCheckin == null) {
            PrayerSDKDatabase.getInstance(OracleApp.instance).getPrayerCheckDao().insert(PrayerTimesCheckEntity(prayType + "-" + date, prayType, "0", "1", isShow.toString(), "0", date, "0"))
        }
        // Returns the stored row when one exists, otherwise the defaults that were just inserted.
        checkinEntity.postValue(storedCheckin ?: PrayerTimesCheckEntity(key, prayType, "0", "1", isShow.toString(), "0", date, "0"))
        return checkinEntity;
    }

    fun getHomepageCheckIn(): LiveData<Resource<HomepageCheckInResponse>> {
        // Builds a fresh HomepageCheckInResource on each call; its createCall fetches the data
        // from PrayerCheckInApi.
        return HomepageCheckInResource().asLiveData()
    }

    private class HomepageCheckInResource : OnlyNetworkResource<HomepageCheckInResponse>() {
        override fun createCall(): LiveData<ApiResponse<HomepageCheckInResponse>> =
                ApiFactory.obtainService(PrayerCheckInApi::class.java).getCheckInInfo()

    }
}
