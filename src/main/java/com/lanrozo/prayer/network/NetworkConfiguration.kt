/*
 * Keeps one process-wide Retrofit setup for the app's HTTP calls. init must run on the lazily
 * built singleton before any service is requested. It builds an OkHttp client with fixed timeouts,
 * silent logging and an interceptor that rewrites the geocoder host, then wires that client into
 * Retrofit with a Gson converter.
 */
package com.lanrozo.prayer.network

import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import app.http.ServerSettings
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class NetworkConfiguration private constructor() {
    private var retrofit: Retrofit? = null
    private var baseUrl: String? = null

    private fun createClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
       return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            // The geocoder's host that the services name goes to the one the setting names, if any.
            .addInterceptor { chain ->
                val request = chain.request()
                // HttpUrl.parse yields null for an empty or malformed value, so when the property
                // is unset every request passes through unchanged.
                val geocoder = HttpUrl.parse(System.getProperty(ServerSettings.GEOCODER_PROPERTY) ?: "")
                if (geocoder == null || request.url().host() != "nominatim.openstreetmap.org") chain.proceed(request)
                else chain.proceed(request.newBuilder().url(request.url().newBuilder()
                    .scheme(geocoder.scheme()).host(geocoder.host()).port(geocoder.port()).build()).build())
            }
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * Only the first call with a non-empty URL takes effect; while a Retrofit instance exists,
     * later calls with another URL are ignored.
     */
    fun init(baseUrl: String) {
        if (retrofit == null || this.baseUrl.isNullOrEmpty()) {
            this.baseUrl = baseUrl
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(createClient())
                .build()
            "NetworkConfiguration BaseUrl:==================$baseUrl"
        }
    }

    /**
     * init must have run first, or the !! throws NullPointerException; every service shares the
     * one client and base URL.
     */
    fun <T> createService(service: Class<T>): T = retrofit!!.create(service)

    fun <T> getService(service: Class<T>): T {
        return createService(service)
    }

    companion object {

        val instance: NetworkConfiguration by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkConfiguration()
        }

        fun getInstanceLazy(): NetworkConfiguration = instance
    }
}
