/*
 * Declares the Retrofit endpoints: three geocoding lookups against Nominatim and two monthly
 * prayer-time calls against the configured server. The geocoding paths are absolute URLs, so
 * Retrofit ignores the base URL for them and the client's interceptor may redirect them. The
 * prayer paths are relative and resolve against the base URL given to init.
 */
package com.lanrozo.prayer.network

import com.lanrozo.prayer.location.data.NominatimLocationJson
import com.lanrozo.prayer.network.data.BaseHttpResult
import com.lanrozo.prayer.prayertime.data.MonthlyPrayerTimesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PrayerApiService {
    @GET("https://nominatim.openstreetmap.org/search")
    fun searchLocation(
        @Query("q") address: String,
        @Query("format") format: String,
        @Query("addressdetails") addressdetails: Int,
        @Query("accept-language") acceptLanguage: String
    ): Call<List<NominatimLocationJson>>

    @GET("https://nominatim.openstreetmap.org/search")
    fun searchCity(
        @Query("city") address: String,
        @Query("format") format: String,
        @Query("addressdetails") addressdetails: Int,
        @Query("limit") limit: Int
    ): Call<List<NominatimLocationJson>>

    @GET("https://nominatim.openstreetmap.org/reverse")
    fun reverseGeocode(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("format") format: String,
        @Query("addressdetails") addressdetails: Int,
        @Query("accept-language") acceptLanguage: String
    ): Call<NominatimLocationJson>

    /**
     * Retrofit expands the vararg into one month[] parameter per value, as in month[]=a&month[]=b;
     * the payload is a nullable Long.
     */
    @GET("x-api/prayer/monthly-version")
    fun getMonthlyVersion(
        @Query("location") location: String,
        @Query("month[]") vararg month: String
    ): Call<BaseHttpResult<Long?>>
    @GET("x-api/prayer/monthly-time/v1")
    fun getMonthlyPrayerTimes(
        @Query("location") location: String,
        @Query("month[]") vararg month: String
    ): Call<BaseHttpResult<MonthlyPrayerTimesResponse>>
}
