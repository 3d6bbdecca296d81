/*
 * A playback callback that maps integer player states onto the Mushaf fragment. In one state it
 * keeps the screen on and follows the playing verse, and in another it starts audio. It also times
 * reading through the fragment's startTime and readDuration fields, which keep their values across
 * calls. Every state ends with a playback-state refresh.
 */
package co.lanrozo.module.quran.detail.ui

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.WindowManager
import co.rendavo.android.player.CoroutinePlaylistSource
import co.rendavo.android.player.NewMusicService
import co.lanrozo.module.quran.detail.ui.helpers.PlaySource
import com.bravevan.quran.model.QuranVerse
import logging.Logger

class PlaybackEventListener internal constructor(private val fragment: MushafPagerFragment) : NewMusicService.PlaybackCallback {

    override fun onPlayStateChanged(state: Int, playItem: CoroutinePlaylistSource.CoroutinePlaylistItem<*>?) {
        if (state == 3) {
            fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        val currentMedia = playItem?.media
        when (state) {
            1 -> fragment.startAudio(PlaySource.AUDIO)
            3 -> if (currentMedia is QuranVerse) {
                fragment.playAudio(currentMedia.chapterId!!, currentMedia.verseId!!, PlaySource.AUDIO)
            }
        }

        // States 1, 2 and 7 start the read timer, state 3 stops it and adds the elapsed time
        when (state) {
            1, 2, 7 -> {
                // The timestamp is set only when the field is zero, so repeated start states keep
                // the first timestamp.
                if (fragment.startTime == 0L) fragment.startTime = SystemClock.elapsedRealtime()
                fragment.updatePlaybackState(null)
            }
            3 -> {
                if (fragment.startTime > 0L) {
                    val time = SystemClock.elapsedRealtime() - fragment.startTime
                    // Spans of 2000 ms or less are dropped. For example, a start at 10000 and a
                    // stop at 13500 adds 3500, while a stop at 11500 adds nothing.
                    if (time > 2000L) {
                        fragment.readDuration = fragment.readDuration + time
                        Logger.tag("READ_TIME").log("duration %d", fragment.readDuration)
                    }
                    // The field is reset even when the span is dropped, so the next start state
                    // takes a fresh timestamp.
                    fragment.startTime = 0L
                }
                fragment.updatePlaybackState(null)
            }
            else -> fragment.updatePlaybackState(null)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
    }

}
