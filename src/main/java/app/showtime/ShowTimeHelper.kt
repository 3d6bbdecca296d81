/*
 * Measures how long a page stays shown, using the monotonic clock since boot, and exposes the last
 * result as a number or as JSON. recordShow must run before recordHide; without it showTime stays
 * 0 and the duration becomes the whole time since boot.
 */
package app.showtime

import android.os.SystemClock

import co.rendavo.android.util.JsonUtils

import com.google.gson.annotations.SerializedName

import logging.Logger

class ShowTimeHelper {
    private val TAG = "ShowTimeHelper"
    private var showTime: Long = 0
    private var lastDuration = 0L

    /**
     * Serializes as {"du": milliseconds}.
     */
    data class Param(@SerializedName("du") private val time: Long)

    fun getLastShowDurationText(): String {
        val param = Param(lastDuration)
        Logger.tag(TAG).log("get lastShowDuration==  ${lastDuration} ")
        return JsonUtils.toJson(param)
    }

    fun recordHide(): Long {
        val hideTime = SystemClock.elapsedRealtime()
        // Each hide overwrites the previous duration and pairs with the latest show.
        lastDuration = (hideTime - showTime)
        Logger.tag(TAG).log(
            "PAGE_HIDE showTime:${showTime}" +
                    " hideTime:${hideTime} duration:$lastDuration "
        )
        return lastDuration
    }

    fun getLastDuration(): Long {
        return lastDuration
    }


    fun recordShow() {
        showTime = SystemClock.elapsedRealtime()
    }
}
