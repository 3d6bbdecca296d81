package co.lanrozo.module.homepage.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.account.AccountManager
import app.prayertime.PrayerTimeProviderImpl

import co.rendavo.android.module.forum.repo.CommunityRepo
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.network.model.response.HomepageCheckInResponse
import co.rendavo.android.network.model.response.QuranStatisticResponse
import co.rendavo.android.storage.config.BannerConfig
import co.rendavo.android.util.DateUtils2
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.UiUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.lanrozo.module.exprayer.data.entity.PrayerHomeItemEntity
import co.lanrozo.module.exprayer.repo.PrayerTimeExRepo
import co.lanrozo.module.homepage.SwadayaItem2
import co.lanrozo.module.homepage.repo.entity.UClassRecommendEntity
import co.lanrozo.module.homepage.repo.QuranStatisticRepository
import co.lanrozo.module.homepage.repo.HomeBannerRepository
import co.lanrozo.module.quran.detail.data.QuranDetailRepo

import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerse
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

import hijri.calendar.toIsoDate

import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logging.Logger

import org.joda.time.DateTime
import org.joda.time.Days

import prayer.alarm.SoundNames

class NewHomePageViewModel(
    private val prayerTimeExRepo: PrayerTimeExRepo,
    private val prayerTimeManager: PrayerTimeManager,
    private val accountRepo: AccountManager,
    private val statisticRepo: QuranStatisticRepository,
    private val remoteConfig: RemoteConfig,
    private val prayerTimeRepositoryImpl: PrayerTimeProviderImpl,
    private val communityRepo: CommunityRepo,
    private val newHomeRepo: HomeBannerRepository,
    val quranDetailRepo: QuranDetailRepo,
    private val duasRepository: DuasRepository
) : BaseViewModel() {

    companion object {
        const val TREDNING_CHANNEL_ID = 65
        const val VIDEO_CHANNEL_ID = 56
        const val LATEST_ARTICLE_CHANNEL_ID = 80

        const val IMAGE_CHANNEL_ID = 50
        const val QUESTION_AND_ANSWER_CHANNEL_ID = 54
    }

    var nexPrayerName: String? = null

    var timerRunning: Boolean = false
    val itemListLiveData = MediatorLiveData<List<UClassRecommendEntity>>()
    val itemList = mutableListOf<UClassRecommendEntity>()

    val statisticQuran = MediatorLiveData<QuranStatisticResponse?>()
    val checkInLiveData = MediatorLiveData<HomepageCheckInResponse>()
    val prayerTrackerTimeLiveData = MediatorLiveData<List<PrayerHomeItemEntity>>()
    val swadaya = MutableLiveData<SwadayaItem2?>()
    val hasCheckInLiveData = MutableLiveData<Boolean>(false)
    val uclassLoadState = MutableLiveData<Status>(Status.SUCCESS)
    val isBackTopLiveData = MutableLiveData<Boolean>(false)

    val prayerTimeList = MutableLiveData<List<PrayerTimeMode>?>()
    val lastReadVerse = MutableLiveData<QuranVerse?>()
    val dailyVerse = MutableLiveData<QuranDetailEntity>()
    /**
     * Captured once when the view model is created. All "today" lookups use this date, even after
     * midnight passes.
     */
    private val todayCalendar = Calendar.getInstance()

    private fun fetchData() {
        if (JsonUtils.isNetworkAvailable()) {
            fetchCheckInData()
            getPrayerTimes()
            fetchStatisticQuran()
            fetchHomeBanner()
        } else {
            // Offline, none of the four network loads start, so their LiveData keep their initial
            // values.
            ToastUtils2.showNetworkError()
        }

        // The daily verse loads even without network, because the saved one may still be valid for
        // today.
        loadDailyVerse()
    }

    //Background image code start here
    val backgroundImageMutable = MutableLiveData<BackgroundImage>()

    private fun getTimeForPrayerType(type: PrayerTimeType): PrayerTimeMode {
        // This throws if the list is null or holds no entry for the type. Callers check for a null
        // or empty list before calling it.
        return prayerTimeList.value!!.find { it.type.code == type.code }!!
    }

    enum class BackgroundImage {
        BLUE,
        GREEN,
        ORANGE,
        DARK_BLUE,
        BROWN
    }

    val remainingTimeLiveData = MutableLiveData<String>()
    val nextPrayerTimeName = MutableLiveData<String>()



    private var timer: CountDownTimer? = null

    //run remaining timer for the next text according to time
    private fun runPrayerTimeRemainingTimer(nextPrayerTime: PrayerTimeMode) {
        // Only one countdown runs at a time. Later calls are ignored until cancelTimer clears the
        // flag.
        if (timerRunning) {
            return
        }
        // Both references start as empty strings and are handed to the timer closure.
        val building = AtomicReference<String?>("")
        val building2 = AtomicReference<String?>("")

        // This is negative when the target prayer time has already passed today.
        val remainingMillis = nextPrayerTime.timestamp - System.currentTimeMillis()

        timer = NewHomePageViewModelRunPrayerTimeRemainingTimerClosure(remainingMillis, building2, building, this).start()
    }

    /**
     * This resets the running flag so a later getPrayerName can start a new countdown.
     */
    fun cancelTimer() {
        timerRunning = false
        timer?.cancel()
        timer = null
    }

    // updates hasCheckInLiveData for the next prayer from today's check-in records
    fun fetchCurrentCheckInData() {
        // Calendar.MONTH is zero-based, so January gives 0 and the ISO date needs 1.
        val todayDateStr = todayCalendar.get(Calendar.YEAR).toIsoDate(
            todayCalendar.get(Calendar.MONTH) + 1,
            todayCalendar.get(Calendar.DAY_OF_MONTH)
        )

        Logger.log("fetchCurrentCheckInData: ===")

        val data = prayerTimeExRepo.getCheckinsByDate(
            prayerTimeManager.getLocationInfo()?.targetMatchLocation ?: "",
            true,
            todayDateStr
        )
        checkInLiveData.addSource(data) {

            Logger.log("fetchCurrentCheckInData: %s", "$it")

            for (prayerCheckin in it) {
                if (nexPrayerName == prayerCheckin.prayType) {
                    // "1" means checked in. If several records match the next prayer, the last one
                    // posted wins.
                    hasCheckInLiveData.postValue(prayerCheckin.hasCheckin == "1")
                }
            }

        }
    }

    fun fetchStatisticQuran() {
        if (accountRepo.hasSignAccount()) {
            val result =
                statisticRepo.loadQuranStatistic(accountRepo.getUserId2())
            statisticQuran.addSource(result) {
                this.statisticQuran.postValue(it.data)
            }
        } else {
            // Signed-out users get an all-zero statistic, so observers still receive a value.
            statisticQuran.postValue(QuranStatisticResponse(0, 0, 0, 0, emptyList()))
        }

    }

    fun getBackgroundImages() {
        // we don't have the prayer times array yet
        if (prayerTimeList.value.isNullOrEmpty()) {
            return
        }

        val sunrise = getTimeForPrayerType(PrayerTimeType.Sunrise)
        val dhuhr = getTimeForPrayerType(PrayerTimeType.Dhuhr)
        val asr = getTimeForPrayerType(PrayerTimeType.Asr)
        val maghrib = getTimeForPrayerType(PrayerTimeType.Maghrib)
        val isha = getTimeForPrayerType(PrayerTimeType.Isha)

        // Only the first matching range sets the image. If no range matches, the previous image is
        // kept.
        when {
            // we started to wait for dhuhur
            // user should see the blue gradient
            DateUtils2.isNowBetween(
                sunrise.time,
                dhuhr.time
            ) -> backgroundImageMutable.value = BackgroundImage.BLUE

            // the dhuhr adhan has been called
            // user should see the green gradient
            DateUtils2.isNowBetween(
                dhuhr.time,
                asr.time
            ) -> backgroundImageMutable.value = BackgroundImage.GREEN

            // the asr adhan has been called
            // user should see the orange gradient
            DateUtils2.isNowBetween(
                asr.time,
                maghrib.time
            ) -> backgroundImageMutable.value = BackgroundImage.ORANGE

            // the maghrib adhan has been called
            // user should see the brown gradient
            DateUtils2.isNowBetween(
                maghrib.time,
                isha.time
            ) -> backgroundImageMutable.value = BackgroundImage.BROWN

            // the isha adhan has been called
            // user should see the dark blue gradient
            DateUtils2.isNowBetween(
                isha.time,
                sunrise.time
            ) -> backgroundImageMutable.value = BackgroundImage.DARK_BLUE
        }
    }

    /**
     * Posts the last read verse, falling back to chapter 1, verse 1 when nothing was read yet.
     */
    fun getLastSeen() {
        val lastRead = quranDetailRepo.getLastReadEntity()
        // With nothing read yet, this falls back to chapter 1, verse 1.
        var chapterId = 1
        var verseId = 1
        if (lastRead != null) {
            chapterId = lastRead.chapterId
            verseId = lastRead.verseId
        }
        val chapter = quranDetailRepo.getChapter(chapterId)
        val verse = UmmaQuranManager.getVerse(chapterId, verseId)
        // A missing chapter leaves empty names instead of null.
        verse.chapterName = chapter?.transliteration ?: ""
        verse.titleUniCode = chapter?.titleInUnicode ?: ""
        lastReadVerse.postValue(verse)
    }

    fun getPrayerName() {
        // we don't have the prayer times yet
        if (prayerTimeList.value.isNullOrEmpty()) {
            return
        }

        val fajr = getTimeForPrayerType(PrayerTimeType.Fajr)
        val dhuhr = getTimeForPrayerType(PrayerTimeType.Dhuhr)
        val asr = getTimeForPrayerType(PrayerTimeType.Asr)
        val maghrib = getTimeForPrayerType(PrayerTimeType.Maghrib)
        val isha = getTimeForPrayerType(PrayerTimeType.Isha)

        // current time for each prayer status
        when {

            /**
             *   if current time is Before Dhuhr Time but after Fajr Time
             */
            DateUtils2.isNowBetween(
                fajr.time,
                dhuhr.time
            ) -> {
                // The countdown targets the upcoming prayer, not the current one.
                runPrayerTimeRemainingTimer(dhuhr)
                nextPrayerTimeName.value = UiUtils.getString(R.string.dhuhur)
            }

            /**
             *   When current time is Before Asr Time but after Dhuhr Time
             */
            DateUtils2.isNowBetween(
                dhuhr.time,
                asr.time
            ) -> {
                runPrayerTimeRemainingTimer(asr)
                nextPrayerTimeName.value = UiUtils.getString(R.string.ashar)
            }

            /**
             *   When current time is Before Magrib Time but after Asr Time
             */
            DateUtils2.isNowBetween(
                asr.time,
                maghrib.time
            ) -> {
                runPrayerTimeRemainingTimer(maghrib)
                nextPrayerTimeName.value = UiUtils.getString(R.string.maghrib)
            }

            /**
             *   When current time is Before Isha Time but after Maghrib Time
             */
            DateUtils2.isNowBetween(
                maghrib.time,
                isha.time
            ) -> {
                runPrayerTimeRemainingTimer(isha)
                nextPrayerTimeName.value = UiUtils.getString(R.string.isha)
            }

            /**
             *   When current time is Before Fajr Time but after Isha Time
             */
            DateUtils2.isNowBetween(
                isha.time,
                fajr.time
            ) -> {
                // This range spans midnight. Whether it matches depends on how
                // DateUtils2.isNowBetween handles an end earlier than the start.
                // Before midnight, today's dawn has passed, so the next day's dawn is the target.
                val tomorrow = todayCalendar.clone() as Calendar
                tomorrow.add(Calendar.DAY_OF_MONTH, 1)
                val nextFajr = if (fajr.timestamp < System.currentTimeMillis()) {
                    prayerTimeRepositoryImpl.getPrayerTimesForDate(tomorrow)
                        .find { it.type.code == PrayerTimeType.Fajr.code } ?: fajr
                } else {
                    fajr
                }
                runPrayerTimeRemainingTimer(nextFajr)
                nextPrayerTimeName.value = UiUtils.getString(R.string.subuh)
            }
        }
    }

    fun getPrayerTimeCheckInData() {

        val myPrayerList = prayerTimeList.value

        // Nothing is loaded while prayer times are unknown.
        myPrayerList?.let {
            val prayerTimeEntities = myPrayerList.map {
                SoundNames.buildHomeItemEntity(
                    it,
                    false,
                    todayCalendar[Calendar.DAY_OF_WEEK]
                )
            }

            val todayDateStr = todayCalendar.get(Calendar.YEAR).toIsoDate(
                todayCalendar.get(Calendar.MONTH) + 1,
                todayCalendar.get(Calendar.DAY_OF_MONTH)
            )
            val data = prayerTimeExRepo.getCheckinsByDate(
                prayerTimeManager.getLocationInfo()?.targetMatchLocation ?: "",
                true,
                todayDateStr ?: ""
            )
            val callback = NewHomePageViewModelGetPrayerTimeCheckInDataClosure(prayerTimeEntities, this)

            // Check-in records are merged into the per-prayer entities by the closure each time
            // the source emits.
            prayerTrackerTimeLiveData.addSource(data) {

                callback(it)

            }
        }
    }


    /**
     * Loads today's prayer times, then updates the background image and the check-in data.
     */
    fun getPrayerTimes() {
        Logger.log("hello get Prayer Times")
        // The list is set synchronously with value, not postValue, because getRemainingPrayerInfo
        // and getPrayerTimeCheckInData read prayerTimeList.value right away. Setting value this
        // way also means this must run on the main thread.
        prayerTimeList.value = prayerTimeRepositoryImpl.getPrayerTimesForDate(todayCalendar)
        getRemainingPrayerInfo()
        getPrayerTimeCheckInData()
    }

    override fun onCleared() {
        super.onCleared()
        // This stops the countdown so it cannot keep posting after the view model is gone.
        cancelTimer()
    }

    private fun loadDailyVerse() {
        val entity = quranDetailRepo.getDailyVerse()
        entity?.let {
            // withTimeAtStartOfDay trims both times to the start of their day. A saved verse from
            // the same calendar day gives 0 days and is reused.
            val dateTime = DateTime(it.lastModifyTime).withTimeAtStartOfDay()
            val currentDateTime =
                DateTime.now().withMillis(System.currentTimeMillis()).withTimeAtStartOfDay()
            val durationDays = Days.daysBetween(currentDateTime, dateTime).days
            if (durationDays == 0) {
                dailyVerse.postValue(it.items)
                return
            }
        }
        // A fresh verse is picked from a random chapter. random() throws if the chapter list is
        // empty.
        val chapter = quranDetailRepo.getChapters().random()
        GlobalScope.launch(block = NewHomePageViewModelGetDailyVerseClosure1x1(chapter, this))
    }

    val homeBannerLiveData = MediatorLiveData<BannerConfig?>()
    private fun fetchHomeBanner() {
        homeBannerLiveData.addSource(newHomeRepo.loadHomeBanner()) {
            val bannerEntity = it.data
            // Only the floating banner is exposed. It is posted as null when the response carries
            // no data.
            homeBannerLiveData.postValue(bannerEntity?.floating)
        }
    }

    fun fetchCheckInData() {
        val loadedData = prayerTimeExRepo.getHomepageCheckIn()
        checkInLiveData.addSource(loadedData) { response ->
            if (response.status == Status.SUCCESS) {
                uclassLoadState.postValue(Status.SUCCESS)
                response.data?.let {

                    checkInLiveData.postValue(it)

                    // once we get the statuses we fetch today's check-in records
                    fetchCurrentCheckInData()
                }
            }
        }
    }


    /**
     * Created during construction, before init runs fetchData.
     */
    val duasData = duasRepository.duasHomeWithCache(true, true)

    init {
        // Kotlin runs property initializers and init blocks in textual order. This block must stay
        // below every property that fetchData reaches, such as homeBannerLiveData and
        // todayCalendar, or those would still be null when it runs.
        fetchData()
    }

    fun getRemainingPrayerInfo() {
        getBackgroundImages()
        getPrayerName()
    }

    fun updateBackTopLiveData() {
        isBackTopLiveData.postValue(true)
    }
}
