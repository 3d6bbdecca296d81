/*
 * Keeps app-wide settings in one multi-process MMKV store behind a lazily created singleton. These
 * are a per-day ad impression count with a configurable cap, cached ad configuration JSON, overlay
 * and notification flags, Quran playback choices and VIP state. Daily counts are keyed by the
 * current date, so each new day starts from zero without any reset step. Readers return their
 * default when the store is null or a key is absent.
 */
package com.lanrozo.prayer.utils

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.lanrozo.prayer.notification.data.AdsCacheConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class MmkvUtils {
    private val mmkv: MMKV? = MMKV.mmkvWithID("com.lanrozo.cache.mmkv", MMKV.MULTI_PROCESS_MODE)

    /**
     * 每天今日流量加 1
     */
    fun incrementAdImpressionCount() {
        val todayDate: String = todayDate
        // The key ends with today's yyyy-MM-dd date in the default locale, so each day has its own
        // counter and keys from earlier days stay in the store.
        val adValue = mmkv?.getInt("mmkv_ad_impression_count$todayDate",0)
        mmkv?.putInt("mmkv_ad_impression_count$todayDate", adValue!! + 1)
    }

    /**
     * 当天流量已经达到最大
     */
    fun isAdImpressionLimitReached(): Boolean {
        val todayDate: String = todayDate
        val adValue = mmkv?.getInt("mmkv_ad_impression_count$todayDate",0)
        // With the default cap of 5, five increments bring the count to 5 and this returns true. A
        // null store gives false.
        return adValue !=null && adValue>= maxAdImpressionCount
    }

    private val maxAdImpressionCount: Int
        /**
         * 最大流量
         */
        get() = mmkv?.getInt("mmkv_max_ad_impression_count_config", DEFAULT_MAX_AD_IMPRESSION_COUNT) ?: DEFAULT_MAX_AD_IMPRESSION_COUNT

    fun setMaxAdImpressionCount(maxCount: Int?) {
        // Passing null restores the default cap of 5.
        mmkv?.putInt("mmkv_max_ad_impression_count_config", maxCount ?: DEFAULT_MAX_AD_IMPRESSION_COUNT)
    }

    /**
     * 获取缓存日期
     */
    private val todayDate: String
        private get() {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            return sdf.format(calendar.time)
        }
    val adsCacheConfig: AdsCacheConfig?
        get() = try {
            val adsInfoString =
                mmkv?.getString("mmkv_ads_cache_config", null)
            // A missing key gives null, which Gson turns into a null config, and malformed JSON is
            // caught and also gives null.
            gson.fromJson(adsInfoString, AdsCacheConfig::class.java)
        } catch (e: Exception) {
            null
        }

    fun setAdsCacheConfig(adsInfo: String) {
        mmkv?.putString("mmkv_ads_cache_config", adsInfo)
    }

    fun isOverlayPermissionRequested(): Boolean {
        return mmkv?.getBoolean("mmkv_prayer_overlay_permission_request_showed",false)?:false
    }

    fun markOverlayPermissionRequested() {
        mmkv?.putBoolean("mmkv_prayer_overlay_permission_request_showed", true)
    }

    /** Whether the prayer notification's close button dismisses it (else it opens the app). */
    fun isCloseClickable(): Boolean {
        return mmkv?.getBoolean("mmkv_prayer_notification_close_clickable", true)?:true
    }

    /**
     * The caller builds the key, and nothing here adds a date to it.
     */
    fun getDailyFlag(dailyKey: String, defaultValue: Boolean): Boolean {
        return mmkv?.getBoolean(dailyKey, defaultValue)?:defaultValue
    }

    fun setDailyFlag(dailyKey: String, value: Boolean) {
        mmkv?.putBoolean(dailyKey, value)
    }

    fun getQuranReciter(): String {
        // Falls back to the mishari_al_afasy reciter id when no reciter has been set.
        return mmkv?.getString("key_quran_reciter_size", DEFAULT_QURAN_RECITER)?: DEFAULT_QURAN_RECITER
    }

    fun setQuranReciter(id: String) {
        mmkv?.putString("key_quran_reciter_size", id)
    }

    fun getQuranRepeatSize(): Int {
        return mmkv?.getInt("key_quran_repeat_size", DEFAULT_QURAN_REPEAT_SIZE)?: DEFAULT_QURAN_REPEAT_SIZE
    }

    fun setQuranRepeatSize(repeatSize: Int) {
        mmkv?.putInt("key_quran_repeat_size", repeatSize)
    }

    val isVipUser: Boolean
        get() = mmkv?.getBoolean("mmkv_vip_state_key", false) ?: false

    fun setVipUser(isVip: Boolean) {
        mmkv?.putBoolean("mmkv_vip_state_key", isVip)
    }

    companion object {
        private const val DEFAULT_MAX_AD_IMPRESSION_COUNT = 5 // 默认最大展示次数
        private val lazyInstance: Lazy<MmkvUtils> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MmkvUtils() }

        /**
         * Every caller shares the one instance created on first use.
         */
        fun getInstance(): MmkvUtils {
            return lazyInstance.value
        }

        private const val DEFAULT_QURAN_REPEAT_SIZE = 1
        private var gson = Gson()
        private const val DEFAULT_QURAN_RECITER = "mishari_al_afasy"
    }
}
