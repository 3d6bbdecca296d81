/*
 * Reacts to playback callbacks from the music service on behalf of the fragment. On state 3 it
 * keeps the screen on, highlights the matching verse row or reloads that chapter's list, and
 * closes a timing window that states 1, 2 and 7 open. Windows longer than 2000 ms add to
 * totalReadTime, and every callback ends by pushing the play state to the fragment.
 */
package co.lanrozo.module.quran.detail.ui

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.WindowManager
import co.rendavo.android.player.CoroutinePlaylistSource
import co.rendavo.android.player.NewMusicService
import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class QuranListViewPagerFragmentServiceConnectionOnServiceConnectedClosure1x1 internal constructor(
    private val fragment: QuranListViewPagerFragment
) : NewMusicService.PlaybackCallback {
    /**
     * Broadcast intents are ignored; only onPlayStateChanged acts.
     */
    override fun onReceive(context: Context, intent: Intent) {
    }

    override fun onPlayStateChanged(state: Int, queueItem: CoroutinePlaylistSource.CoroutinePlaylistItem<*>?) {

        if (state == 3) {
            fragment.requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        val media = queueItem?.media
        if (state == 3 && media is QuranVerse) {
            // The id joins chapter and verse, so chapter 2, verse 255 gives "2255". A row matches
            // only when this string and the trimmed original text both agree.
            val serviceCurrId = "${media.chapterId}${media.verseId}"
            val serviceOriginalText = media.originalText

            fragment.viewModel.quranListItems.value?.let {

                for (i in it.indices) {
                    val psitem = it[i]
                    // Together the two comparisons hold only when the chapter ids are equal. A row
                    // from any other chapter takes the else branch, which reloads the list for the
                    // media's chapter.
                    if (media.chapterId!! <= psitem.chapterId && media.chapterId!! >= psitem.chapterId) {
                        val currId = "${psitem.chapterId}${psitem.verseId}"
                        val originalText = psitem.original.trim()
                        if (currId == serviceCurrId && originalText == serviceOriginalText.trim())
                            fragment.detailListFragment?.highlightPosition(i)
                    } else {
                        //如果要播的item不在adapter中是，重新刷新list
                        GlobalScope.launch(Dispatchers.IO) {
                            // The reload runs on IO, and the scroll and highlight follow on Main
                            // once it returns.
                            fragment.viewModel.initVerseListByChapterId(media.chapterId!!, 1, false)
                            withContext(Dispatchers.Main) {
                                val currPsItemId = "${media.chapterId}${media.verseId}"
                                val list = fragment.viewModel.quranListItems.value!!
                                for (j in list.indices) {
                                    val mPsItem = list[j]
                                    if (currPsItemId == "${mPsItem.chapterId}${mPsItem.verseId}" && j >= 0) {
                                        fragment.detailListFragment?.scrollToPosition(j)
                                        fragment.detailListFragment?.highlightPosition(j)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        when (state) {
            1, 2, 7 -> {
                // After a reset, only the first of these states stamps the start time, so later 1,
                // 2 or 7 callbacks keep the earliest timestamp.
                if (fragment.playStartTime == 0L) {
                    fragment.playStartTime = SystemClock.elapsedRealtime()
                }
            }
            3 -> {
                if (fragment.playStartTime > 0) {
                    val playStopTime = SystemClock.elapsedRealtime()
                    var duration = playStopTime - fragment.playStartTime
                    // Starting at 10000 ms, a state 3 at 13500 ms adds 3500 ms. A state 3 at 11500
                    // ms drops the 1500 ms, but the start is reset either way.
                    if (duration > 2000) {
                        fragment.totalReadTime += duration
                        Timber.tag("READ_TIME").d("duration %d", fragment.totalReadTime)
                    }
                    fragment.playStartTime = 0
                }
            }
        }
        Timber.tag("lgs").d("service when (state)=========")
        // Passes false only for state 1; every other state passes true.
        fragment.updatePlayState(state != 1)
    }
}
