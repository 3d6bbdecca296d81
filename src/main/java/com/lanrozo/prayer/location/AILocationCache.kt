/*
 * Stores one AILocationInfo as Gson JSON under a single MMKV key and reads it back. All callers
 * share one lazily created instance.
 */
package com.lanrozo.prayer.location

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

class AILocationCache {

    private var mmkv: MMKV = MMKV.defaultMMKV()!!
    private val gson = Gson()

    fun loadLastLocation(): AILocationInfo? {
        return gson.fromJson(mmkv.getString(LAST_LOCATION_KEY, ""),
                AILocationInfo::class.java)
    }

    fun saveLastLocation(locationInfo: AILocationInfo) {
        mmkv.putString(LAST_LOCATION_KEY, gson.toJson(locationInfo))
    }

    companion object {
        private const val LAST_LOCATION_KEY = "LAST_LOCATION_KEY"

        /**
         * The SYNCHRONIZED mode means that concurrent first calls to getInstance still build only
         * one AILocationCache.
         */
        private val instanceLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AILocationCache() }

        fun getInstance(): AILocationCache {
            return instanceLazy.value
        }
    }
}
