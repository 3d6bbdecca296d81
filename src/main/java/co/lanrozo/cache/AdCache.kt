/*
 * Persists ad-related state in its own MMKV store. It holds the install conversion data as Gson
 * JSON, comma-separated show timestamps keyed directly by ad id, a conversion counter, a
 * notification-click flag and a debug remote-config string. One synchronized lazy instance is
 * returned by both companion accessors.
 */
package co.lanrozo.cache

import co.lanrozo.module.ad.ConversionData
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

class AdCache {
    private val store = MMKV.mmkvWithID("co.lanrozo.cache.ad")!!

    fun saveInstallData(conversionData: Map<String, Any>) {
        val jsonObject = Gson().toJson(conversionData)
        store.encode("key_install_data", jsonObject)
    }

    fun getInstallData(): ConversionData? {
        // When nothing is stored, the empty default is parsed, and Gson returns null for empty
        // input, so callers then get null.
        val json = store.decodeString("key_install_data", "")
        return Gson().fromJson(json, ConversionData::class.java)
    }

    // Appends the current time to the comma-separated timestamps kept for the ad.
    fun recordAdTimestamp(adId: String) {
        // With "100,200" stored and a current time of 300, the value becomes "100,200,300"; with
        // nothing stored, it is just "300".
        val currentTimestamps = getAdTimestamps(adId)
        val newTimestamp =
            "$currentTimestamps${if (currentTimestamps.isNotBlank()) "," else ""}${System.currentTimeMillis()}"

        store.putString(adId, newTimestamp)
    }

    fun getAdTimestamps(adId: String): String {
        return store.getString(adId, "") ?: ""
    }


    var conversionCount: Int get() {
        // Defaults to 1, not 0, when no count has been stored.
        return store.getInt("mark_as_conversation_count", 1)
    }

        set(count) {
        store.putInt("mark_as_conversation_count", count)
    }

    fun getNotificationClickAdFlag(): Boolean {
        return store.getBoolean("key_notification_click_ad_flag", false)
    }

    fun setNotificationClickAdFlag(flag: Boolean) {
        store.putBoolean("key_notification_click_ad_flag", flag)
    }


    var debugAdRemoteConfig: String?
        set(config) {
        store.putString("debug_ad_remote_config", config)
    }

        get() {
        // Returns the empty string rather than null when no config has been stored.
        return store.getString("debug_ad_remote_config", "")
    }

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdCache() }
        fun getInstance(): AdCache = lazyInstance
        fun getInstanceLazy(): AdCache = lazyInstance

    }
}
