/*
 * Builds the HTTP layer for the remote API. A header-adding interceptor goes into an OkHttp client
 * with fixed timeouts. That client and the base URL go into Retrofit with a Gson converter, and
 * Retrofit then creates the HistoryService implementation. It also creates the Stetho interceptor
 * and returns NetworkConnectivityImpl as its interface.
 */
package app.di2

import connectivity.NetworkConnectivity
import connectivity.NetworkConnectivityImpl

import com.facebook.stetho.okhttp3.StethoInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

import lorrevik.com.muslim.android.data.source.remote.HeaderInterceptor
import lorrevik.com.muslim.android.data.source.remote.HistoryService

class NetworkModule {

    fun bindNetConnect(impl: NetworkConnectivityImpl): NetworkConnectivity {
        return impl
    }

    fun provideDefaultInterceptor(): Interceptor {
        return HeaderInterceptor()
    }

    fun provideStethoInterceptor(): Interceptor {
        return StethoInterceptor()
    }

    fun provideBaseUrl(): String {
        // The base URL comes from ServerSettings.baseUrl, called with null and a default address.
        // Retrofit rejects a base URL whose path does not end in a slash.
        return app.http.ServerSettings.baseUrl(null, "https://podcast.example/api/")
    }

    fun provideApiClient(defaultInterceptor: Interceptor, stethoInterceptor: Interceptor): OkHttpClient {
        return OkHttpClient().newBuilder()
                // 15-second timeouts
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(defaultInterceptor)
                .build()
    }

    fun provideRetrofit(client: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
    }

    fun provideLorrevikService(retrofit: Retrofit): HistoryService {
        // Retrofit generates an implementation of the interface whose calls go through the client
        // and base URL given above.
        return retrofit.create(HistoryService::class.java)
    }
}
