/*
 * Backs a location screen that searches places, keeps a search history and shows prayer-time cards
 * for the chosen location. Typed text goes through searchLocationFor and getAutoCompleteResult to
 * a Nominatim query, with Google Places autocomplete as the fallback. Every result list reaches
 * searchResultList through the 500 ms debounce in handleAutoCompleteResult. Picked places are
 * stored in historyMap, persisted as JSON and applied through prayerTimeManager. Location changes
 * from init or EventBus rebuild two cards off the main thread, one for now and one for
 * lastSelectedCalendar, then one-second tickers refresh them; onCleared stops the tickers and ends
 * the EventBus registration made in init.
 */
package co.lanrozo.module.homepage.viewmodel

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.rendavo.android.AppContextProvider
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.event.PrayerTime
import co.rendavo.android.module.home.data.PrayerTimeCardViewModel
import co.rendavo.android.module.prayertime.data.model.PrayerTimeFixInfo
import co.rendavo.android.module.prayertime.data.model.SearchHistoryModel
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.UiUtils
import co.lanrozo.module.homepage.repo.entity.SearchPlaceEntity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.gson.Gson
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.location.data.NominatimLocationJson
import com.lanrozo.prayer.network.NetworkConfiguration
import com.lanrozo.prayer.network.NominatimApi
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.prayertime.PrayerTimeProviderImpl
import azan.AzanRingtoneUtils
import storage.AppSession
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.Days
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import co.lanrozo.module.homepage.ui.LocationActivity

/**
 * prayerTimeRepo supplies the per-day prayer lists that every card builder reads by day offset
 * from today (0 today, 1 tomorrow, -1 yesterday); appSession holds the search history under
 * "key_location_search_history".
 */
class LocationViewModel(val prayerTimeManager: PrayerTimeManager, private val prayerTimeRepo: PrayerTimeProviderImpl, private val appSession: AppSession) : BaseViewModel() {
    /**
     * Cap on stored history entries; saveHistory trims historyMap back to this count after each
     * insert.
     */
    val HISTORY_MAX_LIMIT = 10
    /**
     * In-memory history keyed by placeId, so saving the same place twice replaces the earlier
     * entry instead of adding one; this map, not a list, is what gets serialized to storage.
     */
    val historyMap = HashMap<String, SearchHistoryModel>()

    /**
     * locationLiveData carries the active location, posted in init and on each change, while
     * locationInfoLiveData only carries the result of a user pick in fetchLocation, or null when
     * nothing could be picked.
     */
    val locationLiveData = MutableLiveData<AILocationInfo>()
    /**
     * Card for the present moment, built by createPrayerTimeViewModel; prayerTimeByDateChange
     * below carries the card for lastSelectedCalendar.
     */
    val prayTimeLiveData = MutableLiveData<PrayerTimeCardViewModel>()
    /**
     * Suggestion list for the search field; null stands for no suggestions, whether the query was
     * too short, found nothing or failed.
     */
    val searchResultList = MutableLiveData<List<SearchPlaceEntity>>()
    val historyList = MutableLiveData<List<SearchHistoryModel>>()
    val locationInfoLiveData = MutableLiveData<AILocationInfo>()
    val onUpdateLoadingLiveData = MutableLiveData<Boolean>()
    val onLocationFailedLiveData = MutableLiveData<PrayerTime.LocateMeFailed>()
    val searchLoadingLiveData = MutableLiveData<Boolean>()
    val prayerTimeByDateChange = MutableLiveData<PrayerTimeCardViewModel>()

    /**
     * Location every card is built for; the tickers stop themselves on a tick where it is null.
     */
    var lastSelectedLocation: AILocationInfo? = null

    /**
     * Pending debounce timer of handleAutoCompleteResult; a newer result disposes it so only the
     * latest list is posted.
     */
    private var disposable: Disposable? = null
    /**
     * Tickers that rebuild the now-card and the date card every second; a non-null field means
     * that ticker is running.
     */
    var countDownDisposable: Disposable? = null
    var countDownDisposableWithDate: Disposable? = null
    /**
     * Day the date card shows; only its calendar day counts, because
     * createPrayerTimeViewModelWithDate truncates it to midnight. It starts as today in init.
     */
    var lastSelectedCalendar: Calendar? = null

    /**
     * Places autocomplete session token, created on the first Google query and reused for every
     * later one.
     */
    private var token: AutocompleteSessionToken? = null
    /**
     * When true, the card builders drop prayer entries whose type code is 101 or 103 from the
     * lists they read.
     */
    private var skipPrayerTimeEnable = false

    /**
     * Span passed to the Places text getters; the results are turned into plain Strings, so the
     * styling does not reach SearchPlaceEntity.
     */
    private val STYLE_BOLD: CharacterStyle = StyleSpan(Typeface.BOLD)

    init {
        // Must be set before onLocationChanged below, because the date card dereferences
        // lastSelectedCalendar with !!.
        lastSelectedCalendar = Calendar.getInstance()
        // Undone in onCleared; without that unregister the bus would keep holding this ViewModel.
        EventBus.getDefault().register(this)
        lastSelectedLocation = prayerTimeManager.getLocationInfo()
        // A pending auto-detected city is consumed once: it is cleared and counted as a LaunchApp
        // analytics event.
        if (prayerTimeManager.getAutoDetectedCity() != null) {
            prayerTimeManager.saveAutoDetectedCity(null)
            ThirdPartyAnalytics.logEvent(GA.Category.LaunchApp, GA.Action.HomepageShowpage, GA.Label.LocationFound)
        }

        // With a saved location both cards are built right away; without one only null is posted
        // as the location.
        lastSelectedLocation?.let { onLocationChanged(it) }
        locationLiveData.postValue(lastSelectedLocation)
    }

    /**
     * Debounces result delivery: each call restarts a 500 ms timer on the main thread, so when
     * quick successive queries, or Nominatim and its Google fallback, answer within 500 ms of each
     * other only the last list is posted.
     */
    private fun handleAutoCompleteResult(list: List<SearchPlaceEntity>?) {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    disposable = null
                    // A null list makes !! throw; RxJava hands that exception to the error
                    // consumer below, which posts null instead.
                    searchResultList.postValue(list!!)
                }, {
                    disposable = null
                    searchResultList.postValue(null)
                })
    }

    /**
     * Stamps the entry with the current time, stores it by placeId, trims the map and writes the
     * whole map to storage; a null model changes nothing. The local historyList shadows the
     * LiveData of the same name, so nothing is posted to the screen from here.
     */
    fun saveHistory(historyModel: SearchHistoryModel?) {
        historyModel?.let {
            it.time = System.currentTimeMillis()
            historyMap[it.placeId] = it

            var historyList = historyMap.values.toMutableList()
            historyList.let {
                if (it.size > 1) {
                    it.sortWith(LocationViewModelSaveHistoryLambdaInlinedSortByDescendingClosure8x1())
                }
                // Entries at index 10 and beyond in the sorted order are removed from the map;
                // with 12 entries, indexes 11 and 10 go and 10 remain. Only the saved map shrinks,
                // not this local list.
                if (historyList.size > HISTORY_MAX_LIMIT) {
                    for (index in historyList.size - 1 downTo 0) {
                        val model = historyList[index]
                        if (index >= HISTORY_MAX_LIMIT) {
                            historyMap.remove(model.placeId)
                        }
                    }
                }
            }
            // Gson serializes the placeId-keyed map, which loadHistory reads back under the same
            // key.
            appSession.put("key_location_search_history", Gson().toJson(historyMap), true)
        }
    }

    /**
     * Resolves a tapped suggestion (SearchPlaceEntity) or history row (SearchHistoryModel) to a
     * location. An entry that already holds info is applied at once; otherwise its name is
     * geocoded through prayerTimeManager.getAddressInfo and the result is handled on the main
     * thread. Any other argument type posts null to locationInfoLiveData.
     */
    @SuppressLint("CheckResult")
    fun fetchLocation(any: Any) {
        searchLoadingLiveData.postValue(true)
        // AtomicReference lets the anonymous callback below reach the chosen entry; it is handed
        // to the success handler.
        val historyModel = AtomicReference<SearchHistoryModel?>()
        if (any is SearchPlaceEntity) {
            // A suggestion already in history reuses that entry, keeping any stored info so no
            // geocoding is needed; otherwise a fresh entry is built from the suggestion's name,
            // placeId and display name, with no info.
            val model = findHistoryById(any.placeId)
            historyModel.set(model ?: SearchHistoryModel.builder().content(any.name).placeId(any.placeId).subContent(any.displayName).build())
        } else if (any is SearchHistoryModel) {
            historyModel.set(any)
        }
        val target = historyModel.get()
        if (target != null) {
            // Only entries that carry info can be applied directly; saving them first stamps them
            // with the current time.
            if (target.info != null) {
                saveHistory(target)
                locationInfoLiveData.postValue(target.info)
                prayerTimeManager.applySearchedLocation(target.info)
            } else {
                // Geocoding uses the entry's content text, not its placeId.
                prayerTimeManager.getAddressInfo(target.content, object : GetAddressInfoCallback {
                    override fun onGetAddressInfoFinished(locationResult: AILocationManager.LocationResult) {
                        val onNext = LocationViewModelFetchLocationOnGetAddressInfoFinishedClosure1x1(this@LocationViewModel)
                        val onSuccess = LocationViewModelFetchLocationOnGetAddressInfoFinishedClosure1x2(historyModel, this@LocationViewModel)
                        val onError = LocationViewModelFetchLocationOnGetAddressInfoFinishedClosure1x3
                        // Subscribed on the io scheduler and observed on the main thread, so the
                        // success and error handlers run on the main thread.
                        Observable.just(locationResult)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { onNext(it) }
                                .subscribe({ onSuccess(it) }, { onError(it) })
                    }
                })
            }
        } else {
            locationInfoLiveData.postValue(null)
        }
    }

    /**
     * Fallback search through Google Places autocomplete, limited to cities; each prediction
     * becomes a SearchPlaceEntity of primary text, secondary text and placeId, while empty or
     * failed responses post null through handleAutoCompleteResult. Places.createClient requires
     * Places to be initialized for the application; a new client is made per call.
     */
    fun findPlaceByGoogle(constraint: CharSequence) {
        // The token is kept for the life of this ViewModel, so all Google queries share one
        // session.
        if (token == null) {
            token = AutocompleteSessionToken.newInstance()
        }
        val request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.CITIES)
                .setSessionToken(token)
                .setQuery(constraint.toString())
                .build()
        val placesClient = Places.createClient(AppContextProvider.getApplication())
        // The query runs asynchronously; Task listeners added this way are called on the main
        // thread.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
            val predictions = response.autocompletePredictions
            if (predictions.isNotEmpty()) {
                val searchResultList = mutableListOf<SearchPlaceEntity>()
                for (prediction in predictions) {
                    searchResultList.add(SearchPlaceEntity(prediction.getPrimaryText(STYLE_BOLD).toString(), prediction.getSecondaryText(STYLE_BOLD).toString(), prediction.placeId))
                }
                handleAutoCompleteResult(searchResultList)
            } else {
                handleAutoCompleteResult(null)
            }
        }.addOnFailureListener { exception: Exception ->
            if (exception is ApiException) {
                val apiException = exception as ApiException?
                Logger.d("Place not found: %s", apiException!!.statusCode)
            }
            handleAutoCompleteResult(null)
        }
    }

    /**
     * Called from the search field's text watcher in a job that the next keystroke cancels: waits
     * for typing to pause, then queries suggestions for inputs longer than three characters;
     * anything shorter posts an empty result, so the screen falls back to the history.
     */
    suspend fun searchLocationFor(s: CharSequence?, activity: LocationActivity) {
        delay(1000L)
        // Example: "Cair" (4 characters) is searched, "Cai" posts null. A cancelled job stops
        // inside delay, since delay is cancellable, so only the last pause in typing reaches this
        // check.
        if (!s.isNullOrEmpty() && s.length > 3) {
            getAutoCompleteResult(s)
        } else {
            searchResultList.postValue(null)
        }
    }

    /**
     * Shows the search spinner and launches the query in viewModelScope rather than in the
     * caller's job, so a newer keystroke does not cancel a query already started.
     */
    fun getAutoCompleteResult(constraint: CharSequence) {
        searchLoadingLiveData.postValue(true)
        viewModelScope.launch {
            searchPlaceByNomination(constraint.toString())
        }
    }

    /**
     * Queries Nominatim and suspends until the Retrofit callback has handled the reply: a network
     * failure or a mapping exception falls back to Google Places, a non-200 or empty reply posts
     * null, and a usable reply is mapped into SearchPlaceEntity rows.
     */
    private suspend fun searchPlaceByNomination(searchContent: String) {
        Logger.i("zl").d("searchPlaceByNomination==========$searchContent")
        // The continuation is resumed once the callback has handled the reply.
        suspendCoroutine<Unit> { cont ->
            NetworkConfiguration.instance.createService(NominatimApi::class.java).search(searchContent, "json", 1, 10).enqueue(object : Callback<List<NominatimLocationJson>> {
                // The Google fallback starts before resuming; its results arrive later and go
                // through the same debounce.
                override fun onFailure(call: Call<List<NominatimLocationJson>>, t: Throwable) {
                    Logger.i("zl").d("onFailure==========")
                    findPlaceByGoogle(searchContent)
                    cont.resume(Unit)
                }

                override fun onResponse(call: Call<List<NominatimLocationJson>>, response: Response<List<NominatimLocationJson>>) {
                    if (response.code() == 200 && response.body() != null && response.body()!!.isNotEmpty()) {
                        try {
                            val list = mutableListOf<SearchPlaceEntity>()
                            response.body()?.forEach { data ->
                                var city = data.name
                                // The label starts as the place name and is overwritten by each
                                // non-blank address part in turn, so city beats state, state beats
                                // country and country beats name. Example: city blank, state
                                // "Bavaria", country "Germany" gives "Bavaria".
                                if (data.address?.country != null && data.address?.country!!.isNotBlank()) {
                                    city = data.address?.country
                                }
                                if (data.address?.state != null && data.address?.state!!.isNotBlank()) {
                                    city = data.address?.state
                                }
                                if (data.address?.city != null && data.address?.city!!.isNotBlank()) {
                                    city = data.address?.city
                                }
                                // place_id becomes the String key used by history; the full
                                // display_name becomes the secondary text.
                                list.add(SearchPlaceEntity(city, data.display_name, data.place_id.toString()))
                            }
                            handleAutoCompleteResult(list)
                            Logger.i("zl").d("成功==========")
                        } catch (e: Exception) {
                            Logger.i("zl").d("Exception==========")
                            // An exception while mapping retries the same text through Google
                            // instead of posting null.
                            findPlaceByGoogle(searchContent)
                        }

                    } else {
                        Logger.i("zl").d("null==========")
                        // Non-200, missing or empty body: no fallback, only a null result.
                        handleAutoCompleteResult(null)
                    }
                    cont.resume(Unit)
                }
            })
        }
    }

    /**
     * Reads the stored JSON map back into historyMap, merging with entries already present (stored
     * ones win for equal placeIds), and posts the values sorted by the closure comparator. Missing
     * data or a parse failure posts an empty list and leaves historyMap as it was.
     */
    fun loadHistory(){
        // Supplies the Type passed to Gson, which needs the full generic map type to build
        // SearchHistoryModel values.
        val type = LocationViewModelLoadHistoryTypeClosure().type
        val historyListJson = appSession.get("key_location_search_history", String::class.java)
        if (historyListJson != null){
            try {
                historyMap.putAll(Gson().fromJson<Map<String, SearchHistoryModel>>(historyListJson, type))
                val historyList = historyMap.values.toMutableList()
                historyList.let {
                    if (it.size >1){
                        it.sortWith(LocationViewModelLoadHistoryInlinedSortByDescendingClosure())
                    }
                }
                this.historyList.postValue(historyList)
            } catch (e: Exception) {
                Logger.e(e)
                historyList.postValue(emptyList())
            }

        } else {
            historyList.postValue(emptyList())
        }
    }

    /**
     * Ends the init registration and disposes both tickers before the base cleanup; tickers left
     * running would keep rebuilding cards for a screen that is gone.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        stopContDown()
        stopContDownWithDate()
        super.onCleared()
    }

    /**
     * Bus events arrive on the main thread; a LaunchApp-category change clears the auto-detected
     * city and logs an analytics event, and a change without info is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationChanged(locationChanged: PrayerTime.LocationChanged) {
        if (locationChanged.category == GA.Category.LaunchApp) {
            prayerTimeManager.saveAutoDetectedCity(null)
            ThirdPartyAnalytics.logEvent(GA.Category.LaunchApp, GA.Action.AutoUpdateLocation)
        }
        locationChanged.info?.let {
            onLocationChanged(it)
        }
    }

    /**
     * Forwards the locate failure to the screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocateFailed(failed: PrayerTime.LocateMeFailed) {
        onLocationFailedLiveData.postValue(failed)
    }

    /**
     * Single entry point for a new location: both cards are rebuilt in separate pipelines and the
     * location is posted; running tickers pick up the new location on their next tick.
     */
    private fun onLocationChanged(info: AILocationInfo) {
        lastSelectedLocation = info
        updatePrayerTime(lastSelectedLocation)
        updatePrayTimeByDate(lastSelectedLocation)
        locationLiveData.postValue(lastSelectedLocation)
    }

    /**
     * Null when the place was never saved or has been trimmed away.
     */
    private fun findHistoryById(placeId: String): SearchHistoryModel? {
        return historyMap[placeId]
    }

    /**
     * Empties memory and storage together, so a later loadHistory finds nothing to merge.
     */
    fun clearHistory() {
        historyMap.clear()
        appSession.remove("key_location_search_history")
        historyList.postValue(emptyList())
    }

    /**
     * Builds the now-card on the io scheduler, then on the main thread posts it and starts the
     * ticker if the model asks for one; createPrayerTimeViewModel sets needCountDown to true on
     * every model it builds.
     */
    private fun updatePrayerTime(info: AILocationInfo?) {
        Observable.just(info)
                .observeOn(Schedulers.io())
                .map {
                    createPrayerTimeViewModel(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { model: PrayerTimeCardViewModel? ->
                    renderPrayerTime(model)

                    if (model!!.isNeedCountDown()) {
                        startCountDown()
                    }
                }
    }

    /**
     * Null models are dropped, so the screen keeps its last card.
     */
    private fun renderPrayerTime(model: PrayerTimeCardViewModel?) {
        model?.let {
            prayTimeLiveData.postValue(model)
        }
    }

    private fun renderPrayerTimeWithDate(model: PrayerTimeCardViewModel?) {
        model?.let {
            prayerTimeByDateChange.postValue(model)
        }
    }

    /**
     * Same pipeline as updatePrayerTime, for lastSelectedCalendar's card and its own ticker.
     */
    private fun updatePrayTimeByDate(info: AILocationInfo?) {
        Observable.just(info)
                .observeOn(Schedulers.io())
                .map {
                    createPrayerTimeViewModelWithDate(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { model: PrayerTimeCardViewModel? ->
                    renderPrayerTimeWithDate(model)
                    if (model!!.isNeedCountDown()) {
                        startCountDownWithDate()
                    }
                }
    }

    private fun startCountDown() {
        // One ticker at a time: the null check stops a second start, and it is cleared when the
        // location becomes null or the ViewModel is cleared.
        if (countDownDisposable == null) {
            // Each tick rebuilds the card from scratch on the main thread, so the countdown text
            // and arc follow the clock second by second.
            countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { aLong: Long? ->
                        if (lastSelectedLocation != null) {
                            val model = createPrayerTimeViewModel(lastSelectedLocation)
                            renderPrayerTime(model)
                        } else {
                            stopContDown()
                        }
                    }
        }
    }

    /**
     * Date-card twin of startCountDown; because the day offset is recomputed on every build, after
     * midnight a calendar still set to the old day is treated as a past day.
     */
    private fun startCountDownWithDate() {
        if (countDownDisposableWithDate == null) {
            countDownDisposableWithDate = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { aLong: Long? ->
                        if (lastSelectedLocation != null) {
                            val model = createPrayerTimeViewModelWithDate(lastSelectedLocation)
                            renderPrayerTimeWithDate(model)
                        } else {
                            stopContDownWithDate()
                        }
                    }
        }
    }

    /**
     * Disposing and nulling the field is what lets startCountDown create a new ticker later.
     */
    private fun stopContDown() {
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable!!.dispose()
            countDownDisposable = null
        }
    }

    private fun stopContDownWithDate() {
        if (countDownDisposableWithDate != null && !countDownDisposableWithDate!!.isDisposed) {
            countDownDisposableWithDate!!.dispose()
            countDownDisposableWithDate = null
        }
    }

    /**
     * Computes the card for the present moment from yesterday's, today's and tomorrow's prayer
     * lists. Each non-Sunrise prayer owns a window from the previous prayer's grace end to its own
     * grace end, the grace being 10 minutes after Imsak and 30 after the others; the prayer whose
     * window holds now becomes the target. After today's last grace period the target is
     * tomorrow's first prayer. A null info returns placeholder texts and the default arc, and a
     * set info needs non-empty lists.
     */
    @WorkerThread
    fun createPrayerTimeViewModel(info: AILocationInfo?): PrayerTimeCardViewModel {
        val currentTime = System.currentTimeMillis()

        val model = PrayerTimeCardViewModel()
        var todayPrayerTimes = prayerTimeRepo.getPrayerTimes(0)
        var tomorrowPrayerTimes = prayerTimeRepo.getPrayerTimes(1)
        var yesterdayPrayerTimes = prayerTimeRepo.getPrayerTimes(-1)

        // Filtering happens before any indexing, so the first and last entries used below are
        // those of the filtered lists.
        if (skipPrayerTimeEnable) {
            todayPrayerTimes = todayPrayerTimes.filter { it.type.code != 101 && it.type.code != 103 }
            tomorrowPrayerTimes = tomorrowPrayerTimes.filter { it.type.code != 101 && it.type.code != 103 }
            yesterdayPrayerTimes = yesterdayPrayerTimes.filter { it.type.code == 101 || it.type.code == 103 }
        }

        var nextPrayerTimeType: PrayerTimeType? = null
        var nextPrayerTimestamp = 0L
        var nextPrayerName = "-- : --"
        var nextPrayerTime = "-- : --"
        var nextPrayerCountDownName = "-- : --"
        var nextPrayerCountDownTime = "-- : --"
        // Default arc fill kept when there is no location or no window matches.
        var arcProgress = 0.7f
        var timeIsDone = false

        model.setLocationSuccess(info != null)
        model.checkInText = UiUtils.getText(R.string.check_in)

        if (info != null) {
            // With no previous type, the window of today's first non-Sunrise prayer opens 30
            // minutes after yesterday's last prayer.
            var lastPrayerTimestamp = yesterdayPrayerTimes[yesterdayPrayerTimes.size - 1].timestamp
            val lastDayLastPrayerStamp = todayPrayerTimes[todayPrayerTimes.size - 1].timestamp
            // Example: today's last prayer at 20:00 and now 21:00, so 20:30 has passed and the
            // target is tomorrow's first prayer at, say, 05:00; total is 8.5 h, current is 0.5 h,
            // and the arc is about 0.06.
            if (lastDayLastPrayerStamp + MINUTES_IN_MILLISECOND_30 < currentTime) {
                nextPrayerTimestamp = tomorrowPrayerTimes[0].timestamp
                val intervalMillisecond = nextPrayerTimestamp - currentTime
                nextPrayerCountDownTime = AzanRingtoneUtils.countDownFormat(intervalMillisecond)
                nextPrayerCountDownName = AzanRingtoneUtils.countDownFormatPrayer(intervalMillisecond)
                nextPrayerTimeType = tomorrowPrayerTimes[0].type
                nextPrayerTime = tomorrowPrayerTimes[0].time
                val total = nextPrayerTimestamp - (lastDayLastPrayerStamp + MINUTES_IN_MILLISECOND_30)
                val current = currentTime - (lastDayLastPrayerStamp + MINUTES_IN_MILLISECOND_30)
                arcProgress = 1.0f * current / total
            } else {
                var lastType: PrayerTimeType? = null
                // Sunrise is never a target and never moves the window start; both checks skip it.
                for (i in todayPrayerTimes.indices) {
                    val prayerT = todayPrayerTimes[i].timestamp
                    if (todayPrayerTimes[i].type != PrayerTimeType.Sunrise) {
                        // A prayer stays current until 10 minutes (Imsak) or 30 minutes (others) after its time
                        val windowStart = lastPrayerTimestamp + if (lastType == PrayerTimeType.Imsak) MINUTES_IN_MILLISECOND_10 else MINUTES_IN_MILLISECOND_30
                        val windowEnd = prayerT + if (todayPrayerTimes[i].type == PrayerTimeType.Imsak) MINUTES_IN_MILLISECOND_10 else MINUTES_IN_MILLISECOND_30
                        // Example: previous prayer 12:00, this one 15:00, now 13:30, so the window
                        // runs 12:30 to 15:30; the prayer is ahead, the countdown is 1 h 30 min
                        // and the arc is 1 h / 2.5 h = 0.4.
                        if (currentTime >= windowStart && currentTime < windowEnd) {
                            // 这是下一次prayer时间
                            nextPrayerTimeType = todayPrayerTimes[i].type
                            nextPrayerTime = todayPrayerTimes[i].time
                            nextPrayerTimestamp = todayPrayerTimes[i].timestamp
                            if (prayerT > currentTime) {
                                val intervalMillisecond = prayerT - currentTime
                                nextPrayerCountDownTime = AzanRingtoneUtils.countDownFormat(intervalMillisecond)
                                nextPrayerCountDownName = AzanRingtoneUtils.countDownFormatPrayer(intervalMillisecond)
                                arcProgress = 1.0f * (currentTime - windowStart) / (prayerT - windowStart)
                            } else {
                                // Now is past the prayer but inside its grace period: "now" is
                                // shown, the arc is full and timeIsDone hides the next label;
                                // canCheckIn depends on whether at most 40 minutes have passed
                                // since the prayer.
                                nextPrayerCountDownTime = UiUtils.getText(R.string.now)
                                nextPrayerCountDownName = UiUtils.getText(R.string.now)
                                arcProgress = 1.0f
                                if (currentTime - prayerT <= MINUTES_IN_MILLISECOND_40) {
                                    model.canCheckIn = true
                                    model.checkInText = UiUtils.getText(R.string.check_in)
                                } else {
                                    model.canCheckIn = false
                                    model.checkInText = UiUtils.getText(R.string.time_out)
                                }
                                timeIsDone = true
                            }
                            break
                        }
                    }
                    // Updated after the window test so the next iteration measures its window from
                    // this prayer.
                    if (todayPrayerTimes[i].type != PrayerTimeType.Sunrise) {
                        lastPrayerTimestamp = prayerT
                        lastType = todayPrayerTimes[i].type
                    }
                }
            }
            // These run even when no window matched, then with a null type.
            nextPrayerName = AzanRingtoneUtils.getPrayerTimeName(nextPrayerTimeType)
            model.backgroundResId = AzanRingtoneUtils.getBackgroundResId(nextPrayerTimeType)
            model.arcFillColor = AzanRingtoneUtils.getArcFillColor(nextPrayerTimeType)
            // An Imsak target always hides the next label, as does a prayer already in its grace
            // period.
            if (timeIsDone || nextPrayerTimeType == PrayerTimeType.Imsak)
                timeIsDone = true
        }
        model.nextPrayerTimeType = nextPrayerTimeType
        model.nextPrayerTimeName = nextPrayerName
        model.nextPrayerTime = nextPrayerTime
        model.nextPrayerTimestamp = nextPrayerTimestamp
        model.arcProgress = arcProgress
        model.countDown = nextPrayerCountDownTime
        model.countDownPrayer = nextPrayerCountDownName
        model.setNeedCountDown(true)
        model.setShowShare(info != null)
        model.setHideNextLabel(timeIsDone)
        return model
    }

    /**
     * Builds the card for the day in lastSelectedCalendar, which must be non-null. The day offset
     * from today picks the lists; a calendar set to the day after tomorrow gives 2 and reads days
     * 2, 3 and 1. For today it runs the window search of createPrayerTimeViewModel; for another
     * day it shows the prayer whose window holds the current clock time on that day, without a
     * live countdown.
     */
    @WorkerThread
    fun createPrayerTimeViewModelWithDate(info: AILocationInfo?): PrayerTimeCardViewModel {
        // Both dates are truncated to midnight so daysBetween counts calendar days, not 24-hour
        // spans.
        val currentDateTime = DateTime.now().withMillis(lastSelectedCalendar!!.timeInMillis).withMillisOfDay(0)
        val today = DateTime.now().withMillis(System.currentTimeMillis()).withMillisOfDay(0)
        val duration = Days.daysBetween(today, currentDateTime).days
        val currentTime = System.currentTimeMillis()
        val model = PrayerTimeCardViewModel()
        var todayPrayerTimes = prayerTimeRepo.getPrayerTimes(duration)
        var tomorrowPrayerTimes = prayerTimeRepo.getPrayerTimes(duration + 1)
        var yesterdayPrayerTimes = prayerTimeRepo.getPrayerTimes(duration - 1)

        if (skipPrayerTimeEnable) {
            todayPrayerTimes = todayPrayerTimes.filter { it.type.code != 101 && it.type.code != 103 }
            tomorrowPrayerTimes = tomorrowPrayerTimes.filter { it.type.code != 101 && it.type.code != 103 }
            yesterdayPrayerTimes = yesterdayPrayerTimes.filter { it.type.code == 101 || it.type.code == 103 }
        }

        var nextPrayerTimeType: PrayerTimeType? = null
        var nextPrayerTimestamp = 0L
        var nextPrayerCountDownName = "-- : --"
        var nextPrayerCountDownTime = "-- : --"
        var nextPrayerName = "-- : --"
        var nextPrayerTime = "-- : --"
        var arcProgress = 0.7f
        var timeIIsDone = false

        model.setLocationSuccess(info != null)
        model.checkInText = UiUtils.getText(R.string.check_in)

        if (info != null) {
            var lastPrayerTimestamp = yesterdayPrayerTimes[yesterdayPrayerTimes.size - 1].timestamp
            val tomorrowLastPrayerTimeStamp = todayPrayerTimes[todayPrayerTimes.size - 1].timestamp
            // Today selected. There is no branch for after today's last grace period, so late at
            // night the loop finds nothing and the null-type fallback below takes over.
            if (AzanRingtoneUtils.isSameDay(lastSelectedCalendar!!, Calendar.getInstance())) {
                model.isSameDay = true
                var lastType: PrayerTimeType? = null
                for (i in todayPrayerTimes.indices) {
                    val prayerT = todayPrayerTimes[i].timestamp
                    if (todayPrayerTimes[i].type != PrayerTimeType.Sunrise) {
                        // A prayer stays current until 10 minutes (Imsak) or 30 minutes (others) after its time
                        val windowStart = lastPrayerTimestamp + if (lastType == PrayerTimeType.Imsak) MINUTES_IN_MILLISECOND_10 else MINUTES_IN_MILLISECOND_30
                        val windowEnd = prayerT + if (todayPrayerTimes[i].type == PrayerTimeType.Imsak) MINUTES_IN_MILLISECOND_10 else MINUTES_IN_MILLISECOND_30
                        if (currentTime >= windowStart && currentTime < windowEnd) {
                            // 这是下一次prayer时间
                            nextPrayerTimeType = todayPrayerTimes[i].type
                            nextPrayerTime = todayPrayerTimes[i].time
                            nextPrayerTimestamp = todayPrayerTimes[i].timestamp
                            // Starts full; an upcoming prayer replaces it with the window
                            // fraction, while a prayer in its grace period keeps 1.0.
                            arcProgress = 1.0f
                            if (prayerT > currentTime) {
                                val intervalMillisecond = prayerT - currentTime
                                nextPrayerCountDownTime = AzanRingtoneUtils.countDownFormat(intervalMillisecond)
                                nextPrayerCountDownName = AzanRingtoneUtils.countDownFormatPrayer(intervalMillisecond)
                                arcProgress = 1.0f * (currentTime - windowStart) / (prayerT - windowStart)
                            } else {
                                nextPrayerCountDownTime = UiUtils.getText(R.string.now)
                                nextPrayerCountDownName = UiUtils.getText(R.string.now)
                                if (currentTime - prayerT <= MINUTES_IN_MILLISECOND_40) {
                                    model.canCheckIn = true
                                    model.checkInText = UiUtils.getText(R.string.check_in)
                                } else {
                                    model.canCheckIn = false
                                    model.checkInText = UiUtils.getText(R.string.time_out)
                                }
                                timeIIsDone = true
                            }
                            break
                        }
                    }
                    if (todayPrayerTimes[i].type != PrayerTimeType.Sunrise) {
                        lastPrayerTimestamp = prayerT
                        lastType = todayPrayerTimes[i].type
                    }
                }
            } else {
                // Another day: if now is later than that day's last prayer the day lies in the
                // past and check-in is closed; a future day keeps the default check-in text.
                if (currentTime > todayPrayerTimes[todayPrayerTimes.size - 1].timestamp) {
                    Logger.log("----选中今天之前日期")
                    model.checkInText = UiUtils.getText(R.string.time_out)
                    model.canCheckIn = false
                } else {
                    Logger.log("----选中今天之后日期")
                    tomorrowPrayerTimes[0].timestamp
                }
                // Shifts now by the offset in whole 24-hour days and shows the prayer whose window
                // holds that time on the selected day; its time string fills both countdown
                // fields. Example: offset 2 at 14:00 looks up 14:00 two days ahead.
                val prayerTimeMode = getPrayerModeByTime(currentTime + duration * DAY_IN_MILLISECOND)
                nextPrayerTimeType = prayerTimeMode.type
                nextPrayerCountDownName = prayerTimeMode.time
                nextPrayerCountDownTime = prayerTimeMode.time
            }
            // No target, such as today after the last grace period, falls back to the now-card,
            // which then targets tomorrow's first prayer; it is marked same-day with check-in off.
            if (nextPrayerTimeType == null) {
                val viewModel = createPrayerTimeViewModel(info)
                viewModel.isSameDay = true
                viewModel.canCheckIn = false
                viewModel.checkInText = UiUtils.getText(R.string.check_in)
                return viewModel
            }
            nextPrayerName = AzanRingtoneUtils.getPrayerTimeName(nextPrayerTimeType)
            model.backgroundResId = AzanRingtoneUtils.getBackgroundResId(nextPrayerTimeType)
            model.arcFillColor = AzanRingtoneUtils.getArcFillColor(nextPrayerTimeType)
            if (timeIIsDone || nextPrayerTimeType == PrayerTimeType.Imsak)
                timeIIsDone = true
        }
        model.nextPrayerTimeType = nextPrayerTimeType
        model.nextPrayerTimeName = nextPrayerName
        model.nextPrayerTime = nextPrayerTime
        model.nextPrayerTimestamp = nextPrayerTimestamp
        model.arcProgress = arcProgress
        model.countDown = nextPrayerCountDownTime
        model.countDownPrayer = nextPrayerCountDownName
        model.setNeedCountDown(true)
        model.setShowShare(info != null)
        model.setHideNextLabel(timeIIsDone)
        return model
    }

    /**
     * Only the calendar day of timeMillis is used: the lookup time is now shifted by whole days
     * onto that day, so any timeMillis on tomorrow's date looks up the current clock time 24 hours
     * ahead. Windows are computed as in the card builders, the skip filter is not applied, the
     * day's lists must be non-empty, and the day's first entry is returned when no window matches.
     */
    fun getPrayerModeByTime(timeMillis: Long): PrayerTimeMode {
        val currentDateTime = DateTime.now().withMillis(timeMillis).withMillisOfDay(0)
        val today = DateTime.now().withMillis(System.currentTimeMillis()).withMillisOfDay(0)
        val duration = Days.daysBetween(today, currentDateTime).days
        val currentTime = System.currentTimeMillis() + duration * DAY_IN_MILLISECOND

        var todayPrayerTimes = prayerTimeRepo.getPrayerTimes(duration)
        var yesterdayPrayerTimes = prayerTimeRepo.getPrayerTimes(duration - 1)
        var lastPrayerTimestamp = yesterdayPrayerTimes[yesterdayPrayerTimes.size - 1].timestamp

        var lastType: PrayerTimeType? = null
        for (i in todayPrayerTimes.indices) {
            val prayerT = todayPrayerTimes[i].timestamp
            if (todayPrayerTimes[i].type != PrayerTimeType.Sunrise) {
                // A prayer stays current until 10 minutes (Imsak) or 30 minutes (others) after its time
                val windowStart = (if (lastType == PrayerTimeType.Imsak) MINUTES_IN_MILLISECOND_10 else MINUTES_IN_MILLISECOND_30) + lastPrayerTimestamp
                val windowEnd = prayerT + if (todayPrayerTimes[i].type == PrayerTimeType.Imsak) MINUTES_IN_MILLISECOND_10 else MINUTES_IN_MILLISECOND_30
                if (currentTime >= windowStart && currentTime < windowEnd) {
                    // 这是下一次prayer时间
                    return todayPrayerTimes[i]
                }
            }
            if (todayPrayerTimes[i].type != PrayerTimeType.Sunrise) {
                lastPrayerTimestamp = prayerT
                lastType = todayPrayerTimes[i].type
            }
        }
        return todayPrayerTimes[0]
    }

    /**
     * Persists the chosen reminder lead time (index 0 to 4 maps to 0, 2, 3, 5 or 10 minutes; other
     * indexes keep the stored value), then pushes it and each prayer type's stored offset to the
     * notification manager before asking prayerTimeManager to refresh notifications. A missing
     * stored record starts from a default PrayerTimeFixInfo.
     */
    fun saveRenreVanBefore(currentRenreVanType: Int) {
        var prayerTimeFixInfo = AppSession.getInstance(AppContextProvider.getApplication()).get("sp_key_prayertime_fix", PrayerTimeFixInfo::class.java)
        if (prayerTimeFixInfo == null) {
            prayerTimeFixInfo = PrayerTimeFixInfo()
        }
        when (currentRenreVanType) {
            0 -> {
                prayerTimeFixInfo.beforeTime = ReminderBefore.Before_0_Min
            }
            1 -> {
                prayerTimeFixInfo.beforeTime = ReminderBefore.Before_2_Min
            }
            2 -> {
                prayerTimeFixInfo.beforeTime = ReminderBefore.Before_3_Min
            }
            3 -> {
                prayerTimeFixInfo.beforeTime = ReminderBefore.Before_5_Min
            }
            4 -> {
                prayerTimeFixInfo.beforeTime = ReminderBefore.Before_10_Min
            }
        }

        AppSession.getInstance(AppContextProvider.getApplication()).put("sp_key_prayertime_fix", prayerTimeFixInfo, true)
        for (it in PrayerTimeType.values()) {
            // Stored values are treated as minutes: ×60×1000 turns 5 into 300000 ms.
            AIPrayerNotificationManager.Companion.getInstance().setRenreVanOffsetByType(it, prayerTimeFixInfo.getPrayerTimeByType(it.code) * 60 * 1000)
        }
        AIPrayerNotificationManager.Companion.getInstance().setRenreVanBeforeTime(prayerTimeFixInfo.beforeTime * 60 * 1000)
        prayerTimeManager.refreshPrayerNotification()
    }

    fun getCurrentRenreVanType(): Int {
        // With nothing stored, the default PrayerTimeFixInfo's beforeTime is the one mapped.
        var prayerTimeFixInfo = AppSession.getInstance(AppContextProvider.getApplication()).get("sp_key_prayertime_fix", PrayerTimeFixInfo::class.java)
        if (prayerTimeFixInfo == null) {
            prayerTimeFixInfo = PrayerTimeFixInfo()
        }
        // Reverse of the mapping in saveRenreVanBefore; an unknown stored value reads as
        // index 0.
        return when (prayerTimeFixInfo.beforeTime) {
            ReminderBefore.Before_0_Min -> {
                0
            }
            ReminderBefore.Before_2_Min -> {
                1
            }
            ReminderBefore.Before_3_Min -> {
                2
            }
            ReminderBefore.Before_5_Min -> {
                3
            }
            ReminderBefore.Before_10_Min -> {
                4
            }
            else -> 0
        }
    }

    /**
     * Reminder lead times in minutes, matching indexes 0 to 4 of saveRenreVanBefore and
     * getCurrentRenreVanType.
     */
    object ReminderBefore {
        const val Before_0_Min = 0L
        const val Before_2_Min = 2L
        const val Before_3_Min = 3L
        const val Before_5_Min = 5L
        const val Before_10_Min = 10L
    }

    /**
     * Read by the card builders on their next build, so with a ticker running the change shows
     * within about a second.
     */
    fun setSkipPrayerTime(enable: Boolean) {
        skipPrayerTimeEnable = enable
    }

    /**
     * Location settings request built from prayerTimeManager's location request with always-show
     * set, for the caller to run a settings check.
     */
    fun getLocationSetting(): LocationSettingsRequest.Builder = LocationSettingsRequest.Builder().addLocationRequest(prayerTimeManager.getLocationRequest()).also { it.setAlwaysShow(true) }

    /**
     * Shows the update spinner and asks prayerTimeManager to locate the device, tagged with the
     * HomepageLocation category and the SEARCH_CITY origin.
     */
    fun locateMe(){
        onUpdateLoadingLiveData.postValue(true)
        prayerTimeManager.locateMe(false, GA.Category.HomepageLocation, PrayerTimeManager.LOCATE_ME_FROM.SEARCH_CITY)
    }
    /**
     * Callback that fetchLocation hands to prayerTimeManager.getAddressInfo to receive the
     * geocoding result.
     */
    interface GetAddressInfoCallback {
        fun onGetAddressInfoFinished(locationResult: AILocationManager.LocationResult)
    }

    /**
     * Grace periods and day length in milliseconds: 10 minutes after Imsak, 30 after other
     * prayers, 40 as the check-in limit, and 24 hours for shifting by whole days.
     */
    companion object {
        val MINUTES_IN_MILLISECOND_30 = 30 * 60 * 1000L
        val MINUTES_IN_MILLISECOND_10 = 10 * 60 * 1000L
        val MINUTES_IN_MILLISECOND_40 = 40 * 60 * 1000L
        val DAY_IN_MILLISECOND = 24 * 60 * 60 * 1000L
    }
}
