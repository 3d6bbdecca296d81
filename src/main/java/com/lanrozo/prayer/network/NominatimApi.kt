package com.lanrozo.prayer.network

import com.lanrozo.prayer.location.data.NominatimLocationJson
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The free-text place search of the location screen (Nominatim's search, as PrayerApiService calls it). */
interface NominatimApi {
    @GET("https://nominatim.openstreetmap.org/search")
    fun search(
        @Query("q") query: String,
        @Query("format") format: String,
        @Query("addressdetails") addressdetails: Int,
        @Query("limit") limit: Int
    ): Call<List<NominatimLocationJson>>
}
