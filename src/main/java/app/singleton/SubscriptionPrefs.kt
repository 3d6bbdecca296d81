/*
 * Rate-limits subscription prompts with timestamps kept in an MMKV store. Each check answers
 * whether a prompt was shown within the configured interval and, when not, records the current
 * time as the new show time. The new-user prompt and the prompt during Quran playback keep
 * separate timestamps but share one interval, which defaults to four hours. The install time is
 * written once and never overwritten.
 */
package app.singleton

import com.tencent.mmkv.MMKV
import logging.Logger

class SubscriptionPrefs {
    private val prefs = MMKV.mmkvWithID("co.muslimmua.android.bill.subscription")!!

    fun isNewUserSubscriptionShown(): Boolean {
        //bool == true【已经显示过了】 or 首次安装【未显示过】
        val lastExecutionTime = prefs.getLong(KEY_PREMIUN_SHOWN, 0)
        Logger.i("lastExecutionTime + $lastExecutionTime")
        // This returns true only when a time is stored and less than the interval has passed;
        // otherwise it stamps the current time, so a false answer opens a new window. For example,
        // with a 4 h interval, a prompt shown 3 h ago gives true, while one shown 5 h ago gives
        // false and resets the stamp.
        return if (lastExecutionTime > 0 && System.currentTimeMillis() - lastExecutionTime < getSubscriptionInterval()) {
            Logger.i("lastExecutionTime + true")
            true
        } else {
            prefs.putLong(KEY_PREMIUN_SHOWN, System.currentTimeMillis())
            Logger.i("lastExecutionTime + false")
            false
        }
    }

    fun isSubscriptionShownWhilePlayingQuran(): Boolean {
        //true【已经显示过了】
        //false【未显示过】
        val lastExecutionTime = prefs.getLong(KEY_PREMIUN_QURAN_SHOWN, 0)
        return if (lastExecutionTime > 0 && System.currentTimeMillis() - lastExecutionTime < getSubscriptionInterval()) {
            true
        } else {
            prefs.putLong(KEY_PREMIUN_QURAN_SHOWN, System.currentTimeMillis())
            false
        }
    }

    /**
     * 安装时间标记
     */
    fun markPremiumInstallTime(){
        if(getPremiumInstallTime() > 0){
            return
        }
        prefs.putLong(KEY_VERSION_PREMIUN_INSTALL_TIME, System.currentTimeMillis())
    }

    fun setSubscriptionInterval(interval: Long?) {
        // A null interval stores the four-hour default.
        prefs.putLong(KEY_SUBSCRIPTION_INTERVAL, interval ?: DEFAULT_SUBSCRIPTION_INTERVAL)
    }

    private fun getSubscriptionInterval(): Long {
        return prefs.getLong(KEY_SUBSCRIPTION_INTERVAL, DEFAULT_SUBSCRIPTION_INTERVAL)
    }

     fun getPremiumInstallTime(): Long {
        return prefs.getLong(KEY_VERSION_PREMIUN_INSTALL_TIME, 0)
     }

    companion object {
        // 4小时显示一次
        const val DEFAULT_SUBSCRIPTION_INTERVAL = 4 * 60 * 60 * 1000L

        const val KEY_PREMIUN_SHOWN = "new_user_showed_monthly_subscription"
        const val KEY_SUBSCRIPTION_INTERVAL = "show_subscription_interval "

        const val KEY_VERSION_PREMIUN_INSTALL_TIME = "version_premium_install_time"

        // 标记quran播放弹框显示时间
        const val KEY_PREMIUN_QURAN_SHOWN = "showed_monthly_subscription_while_playing_quran "
    }
}
