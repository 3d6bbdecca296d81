/*
 * Receives player state callbacks and reflects them on a QuranDetailPageFragment. In state 3 it
 * keeps the screen on, moves the active highlight to the playing verse and scrolls to that verse's
 * page when needed; in state 1 it clears the highlight. A second pass over the same state tracks
 * read time through a start timestamp held on the fragment: states 1, 2 and 7 set it when it is
 * zero, and state 3 uses it and resets it. Every state clears the fragment's pending entity, and
 * broadcasts passed to onReceive are ignored.
 */
package co.lanrozo.module.quran.detail.ui

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import co.rendavo.android.player.CoroutinePlaylistSource
import co.rendavo.android.player.NewMusicService
import com.bravevan.quran.model.QuranVerse
import com.bravevan.quran.model.SuraAyah
import logging.Logger

class PlaybackListener internal constructor(private val fragment: QuranDetailPageFragment) :
    NewMusicService.PlaybackCallback {

    override fun onReceive(context: Context, intent: Intent) =
        Unit

    override fun onPlayStateChanged(state: Int, item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>?) {
        if (state == 3) {
            // If the activity or its window is null, the safe calls skip the flag without error.
            fragment.activity?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        when (state) {
            1 -> {
                // The visible page number counts back from the total page count, so pager item 0
                // is the last page; for example, 10 pages with currentItem 3 gives page 7.
                val idx = fragment.getPageAdapter().getAllPageSize() - fragment.binding.qvpContainer.currentItem
                fragment.getPageView(idx)?.clearActiveEntity()
            }
            3 -> {
                if (item != null && item.getMedia() is QuranVerse) {
                    // A missing chapter or verse id falls back to 1, so the verse key is always
                    // built.
                    val chapterId = (item.getMedia() as QuranVerse).chapterId ?: 1
                    val verseId = (item.getMedia() as QuranVerse).verseId ?: 1
                    val media = item.getMedia()
                    val idx = fragment.getPageAdapter().getAllPageSize() - fragment.binding.qvpContainer.currentItem
                    // The current page loses its old highlight before the target is known, even
                    // when the playing verse is on another page.
                    fragment.getPageView(idx)?.clearActiveEntity()
                    val suraAyah = SuraAyah(chapterId, verseId)
                    val verse = media as QuranVerse
                    val quranDetailEntity = fragment.buildDetailEntity(suraAyah, verse)
                    fragment.getPageAdapter().setQuranDetailEntity(SuraAyah(chapterId, verseId), verse)
                    val quranDetailPageEntity = fragment.getViewModel().dataProvider.getQuranDetailPageEntity(quranDetailEntity)

                    // When the verse is on another page, either direction scrolls there and flags
                    // the adapter. Only on the current page is the highlight set directly, and
                    // then only if the data provider returned a page entity.
                    if (idx < quranDetailEntity.pageId) {
                        fragment.scrollToPage(quranDetailEntity.pageId)
                        fragment.getPageAdapter().setInOnPlayBookView(true)
                    } else if (idx > quranDetailEntity.pageId) {
                        fragment.scrollToPage(quranDetailEntity.pageId)
                        fragment.getPageAdapter().setInOnPlayBookView(true)
                    } else if (quranDetailPageEntity != null) {
                        fragment.getPageView(idx)?.setActiveEntity(quranDetailPageEntity)
                    }
                }
            }
        }

        when (state) {
            2, 7 -> {
                // Zero means no span is open, so a repeated callback keeps the earlier start
                // instead of restarting the span.
                if (fragment.getStartTime() == 0L) {
                    fragment.setStartTime(SystemClock.elapsedRealtime())
                }
                fragment.setPendingEntity(null)
            }

            3 -> {
                // only spans longer than two seconds count towards the read time
                if (fragment.getStartTime() > 0) {
                    // For example, a start of 10000 ms and a current time of 13500 ms give 3500
                    // ms, which is added; a 1500 ms span is dropped but still resets the start.
                    val duration = SystemClock.elapsedRealtime() - fragment.getStartTime()
                    if (duration > 2 * 1000) {
                        fragment.setReadTime(fragment.getReadTime() + duration)
                        Logger.tag("READ_TIME").log("duration %d", fragment.getReadTime())
                    }
                    fragment.setStartTime(0)
                }
                fragment.setPendingEntity(null)
            }

            1 -> {
                if (fragment.getStartTime() == 0L) {
                    fragment.setStartTime(SystemClock.elapsedRealtime())
                }
                fragment.setPendingEntity(null)
            }

            else -> {
                fragment.setPendingEntity(null)
            }
        }
    }
}
