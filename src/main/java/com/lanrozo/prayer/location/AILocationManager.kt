package com.lanrozo.prayer.location

import android.app.Application
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.lanrozo.prayer.location.data.NominatimLocationJson
import com.lanrozo.prayer.network.NetworkConfiguration
import com.lanrozo.prayer.network.PrayerApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference

/**
 * The prayer SDK's location: the device position (fused location provider), named by reverse
 * geocoding, and the chosen location kept in [AILocationCache].
 */
class AILocationManager private constructor() {

    enum class REQUEST_CODE { REQUEST_SUCCESS, NO_LOCATION, GEOCODE_FAILED }

    class LocationResult(val code: REQUEST_CODE, val locationInfo: AILocationInfo? = null)

    interface AutoLocationCallback {
        fun onSuccess(info: AILocationInfo)
        fun onFailure(code: REQUEST_CODE)
    }

    private var application: Application? = null
    private var googleApiKey: String? = null
    private var locationInfo: AILocationInfo? = null
    var enableHighAccuracy = false
        private set

    fun configure(application: Application, googleApiKey: String?) {
        this.application = application
        this.googleApiKey = googleApiKey
    }

    fun getCachedLocation(): AILocationInfo? {
        if (locationInfo == null) locationInfo = AILocationCache.getInstance().loadLastLocation()
        return locationInfo
    }

    val cachedLocation: AILocationInfo?
        @JvmName("cachedLocationValue") get() = getCachedLocation()

    fun getLocation(): AILocationInfo? = getCachedLocation()

    fun getLocationInfo(): AILocationInfo? = getCachedLocation()

    fun saveLocation(info: AILocationInfo) {
        locationInfo = info
        AILocationCache.getInstance().saveLastLocation(info)
    }

    /** Reads the kept location again (after a change announced by the app, e.g. a searched place). */
    fun refreshLocation() {
        locationInfo = AILocationCache.getInstance().loadLastLocation()
    }

    fun locate(enableHighAccuracy: Boolean, context: Context, autoLocationCallback: AutoLocationCallback) {
        application = context.applicationContext as? Application ?: application
        this.enableHighAccuracy = enableHighAccuracy
        val locationResult = AtomicReference<LocationResult?>()
        CoroutineScope(Dispatchers.Main).launch(block = AILocationManagerLocateMeClosure3(locationResult, this, autoLocationCallback))
    }

    internal suspend fun fetchLocationResult(): LocationResult? {
        val context = application ?: return LocationResult(REQUEST_CODE.NO_LOCATION)
        return suspendCancellableCoroutine { continuation ->
            LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnCompleteListener { task ->
                val location = if (task.isSuccessful) task.result else null
                CoroutineScope(Dispatchers.Main).launch(block = AILocationManagerStartLocationOnLocationResultClosure2x1x1(this, location, continuation))
            }
        }
    }

    internal fun dispatchLocationResult(result: LocationResult?, autoLocationCallback: AutoLocationCallback) {
        val info = result?.locationInfo
        if (result?.code == REQUEST_CODE.REQUEST_SUCCESS && info != null) {
            autoLocationCallback.onSuccess(info)
        } else {
            autoLocationCallback.onFailure(result?.code ?: REQUEST_CODE.NO_LOCATION)
        }
    }

    /** Names the position by reverse geocoding; without a position the result is NO_LOCATION. */
    internal suspend fun resolveLocationResult(location: Location?): LocationResult {
        if (location == null) return LocationResult(REQUEST_CODE.NO_LOCATION)
        val json = withContext(Dispatchers.IO) {
            runCatching {
                service().reverseGeocode(location.latitude, location.longitude, "json", 1, Locale.getDefault().language).execute().body()
            }.getOrNull()
        } ?: return LocationResult(REQUEST_CODE.GEOCODE_FAILED)
        return LocationResult(REQUEST_CODE.REQUEST_SUCCESS, toLocationInfo(json).apply { altitude = location.altitude })
    }

    /** Place search: the first match of the query. */
    suspend fun getAddressInfo(queryAddress: String): LocationResult {
        val json = withContext(Dispatchers.IO) {
            runCatching {
                service().searchLocation(queryAddress, "json", 1, Locale.getDefault().language).execute().body()?.firstOrNull()
            }.getOrNull()
        } ?: return LocationResult(REQUEST_CODE.GEOCODE_FAILED)
        return LocationResult(REQUEST_CODE.REQUEST_SUCCESS, toLocationInfo(json))
    }

    private fun service(): PrayerApiService = NetworkConfiguration.instance.getService(PrayerApiService::class.java)

    private fun toLocationInfo(json: NominatimLocationJson): AILocationInfo = AILocationInfo().apply {
        val address = json.address
        locality = listOf(address?.city, address?.town, address?.suburb, json.name).firstOrNull { !it.isNullOrEmpty() }
        identification = json.place_id.toString()
        country = address?.country
        countryCode = address?.countryCode?.uppercase(Locale.ROOT)
        latitude = json.lat
        longitude = json.lon
        timeZoneId = TimeZone.getDefault().id
        originGoogleJson = Gson().toJson(json)
        targetMatchLocation = listOfNotNull(locality, country).joinToString(",")
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AILocationManager() }

        val instance: AILocationManager
            @JvmName("instanceValue") get() = instanceLazy.value

        fun getInstance(): AILocationManager = instanceLazy.value

        fun get(): AILocationManager = instanceLazy.value
    }
}
