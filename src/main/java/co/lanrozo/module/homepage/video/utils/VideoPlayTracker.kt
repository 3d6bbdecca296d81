/*
 * Tracks one video play at a time for analytics. markPlayStart stores the URL and start time, and
 * setDuration stores the video length. finishPlay, when called with the same URL, sends a single
 * log and clears the pending play. The state is shared in one object, so a second markPlayStart
 * before finishPlay overwrites the first play.
 */
package co.lanrozo.module.homepage.video.utils

import android.text.TextUtils
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.network.model.response.CardItemData
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

/**
 * 视频PV
 */
object VideoPlayTracker {
    /** The one tracker, as its callers name it (VideoPlayTracker.instance). */
    val instance: VideoPlayTracker get() = this

    private var lastVideoUrl: String? = null
    private var playStartTime = 0L
    /**
     * This value is not cleared after a report, so the next play reuses it unless setDuration is
     * called again.
     */
    private var duration = 0L

    private fun reportPlay(data: CardItemData?) {
        if (data == null) return
        // Elapsed time in milliseconds. For example, a start at 1000 and a report at 6000 give
        // 5000.
        val timeLength = System.currentTimeMillis() - playStartTime
        val loc = SC.LOCATION.R_POST_DETAIL
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(loc)
                .behaviour(SC.BEHAVIOUR.R_VIDEO_PLAY)
                .target(SC.TARGET_TYPE.R_POST_ID, data.contentId)
                .reserved(
                    String.format(
                        "{\"RD\":\"%s\",\"FL\":\"%s\",\"D\":\"%s\",\"DT\":\"%s\"}",
                        data.recommendID,
                        loc.value,
                        timeLength,
                        duration
                    )
                )
                .build(), true
        )
    }

    fun markPlayStart(data: CardItemData?) {
        if (data == null || data.videoUrl.isNullOrEmpty()) return
        lastVideoUrl = data.videoUrl
        playStartTime = System.currentTimeMillis()
    }


    fun finishPlay(data: CardItemData?) {
        if (playStartTime == 0L) return
        if (lastVideoUrl.isNullOrEmpty()) return
        // A finish for a different URL is ignored and leaves the pending play open.
        // TextUtils.equals also matches when both values are null.
        if (TextUtils.equals(lastVideoUrl, data?.videoUrl)) {
            reportPlay(data)
            // Clearing both the URL and the start time makes the checks above stop a repeated
            // finishPlay from logging twice.
            lastVideoUrl = ""
            playStartTime = 0L
        }
    }

    fun setDuration(value: Long?) {
        // A null value is stored as 0.
        duration = value ?: 0L
    }

}
