/*
 * Stores the last prayer time request identity (location, month list and server update stamp) as
 * JSON under one MMKV key, behind a single lazily created shared instance.
 */
package com.lanrozo.prayer.prayertime

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.lanrozo.prayer.prayertime.data.PrayerTimeUpdateIdentify
import kotlin.LazyThreadSafetyMode

class AIPrayerTimeCache {

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AIPrayerTimeCache() }

        fun getInstance(): AIPrayerTimeCache {
            return lazyInstance.value
        }
    }

    /**
     * The !! throws if defaultMMKV returns null, so MMKV must be initialized before the first
     * getInstance call.
     */
    private val mmkv = MMKV.defaultMMKV()!!

    private val gson = Gson()

    fun getUpdateIdentify(): PrayerTimeUpdateIdentify {
        val json = mmkv.getString("key_prayer_time_update_identify", null)
        val result = gson.fromJson(json, PrayerTimeUpdateIdentify::class.java)
        // With nothing stored, Gson gives null, so an empty identity with stamp 0 is returned
        // instead.
        if (result == null) {
            return PrayerTimeUpdateIdentify("", emptyList(), 0)
        }
        return result
    }

    fun saveUpdateIdentify(prayerTimeUpdateIdentify: PrayerTimeUpdateIdentify) {
        mmkv.putString("key_prayer_time_update_identify", gson.toJson(prayerTimeUpdateIdentify))
    }

}
