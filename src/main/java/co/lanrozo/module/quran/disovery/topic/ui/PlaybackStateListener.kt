/*
 * Reacts to player state changes for the topic activity: state 3 sets the keep-screen-on flag and
 * every other state clears it, while states 1, 2 and 7 start a timer that state 3 stops and adds
 * to a total. The timing lives in the activity's playTimeStart and playTimeDuration fields, so it
 * carries across calls.
 */
package co.lanrozo.module.quran.disovery.topic.ui

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.WindowManager
import co.rendavo.android.player.CoroutinePlaylistSource
import co.rendavo.android.player.NewMusicService
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicListEntity
import logging.Logger

class PlaybackStateListener(
    private val activity: QuranTopicActivity
) : NewMusicService.PlaybackCallback {

    override fun onReceive(context: Context, intent: Intent) {
    }

    override fun onPlayStateChanged(state: Int, item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>?) {
        when (state) {
            3 -> {
                activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            else -> {
                activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        // Only state 1 gives false here.
        val isPlaying = state != 1

        if (state == 3) {
            val isTopicItem = item?.media is QuranTopicListEntity
        }
        when (state) {
            1, 2, 7 -> {
                // Keeps the earliest start when these states repeat.
                if (activity.playTimeStart == 0L) {
                    activity.playTimeStart = SystemClock.elapsedRealtime()
                }
                activity.isPlayDataReady = isPlaying
            }
            3 -> {
                // Count the elapsed time since the pause started when it lasted over two seconds
                if (activity.playTimeStart > 0L) {
                    val now = SystemClock.elapsedRealtime()
                    // Example: a start at 10000 ms and state 3 at 13500 adds 3500, while state 3
                    // at 11500 drops the 1500.
                    val offset = now - activity.playTimeStart
                    if (offset > 2000L) {
                        activity.playTimeDuration += offset
                        Logger.tag("READ_TIME").d("duration %d", activity.playTimeDuration)
                    }
                    // Reset whether the interval was counted or not, so the next start state opens
                    // a new interval.
                    activity.playTimeStart = 0L
                }
                activity.isPlayDataReady = isPlaying
            }
            else -> {
                activity.isPlayDataReady = isPlaying
            }
        }

    }
}
