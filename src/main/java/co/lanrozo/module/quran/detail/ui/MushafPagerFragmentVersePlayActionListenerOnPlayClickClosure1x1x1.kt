/*
 * A suspend callback for the play button. If a playlist exists and sits at its first item, it may
 * first request audio for that item's verse. It then always asks the fragment to start playback
 * with the playlist, whether or not the playlist is null.
 */
package co.lanrozo.module.quran.detail.ui

import co.rendavo.android.player.CoroutinePlaylistSource
import co.lanrozo.module.quran.detail.ui.helpers.PlaySource
import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.CoroutineScope

internal class MushafPagerFragmentVersePlayActionListenerOnPlayClickClosure1x1x1(
    private val playList: CoroutinePlaylistSource<QuranVerse>?,
    private val fragment: MushafPagerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (playList != null) {
            // Chapters 1 and 9 are skipped when starting from the first item
            if (playList.index == 0 && (playList.obtainCurrentItem()!!.media?.chapterId != 1)) {
                if (playList.obtainCurrentItem()!!.media?.chapterId != 9) {
                    // A missing chapter id or verse id falls back to 1.
                    val chapter = playList.obtainCurrentItem()!!.media?.chapterId ?: 1
                    val verse = playList.obtainCurrentItem()!!.media?.verseId ?: 1
                    fragment.playAudio(chapter, verse, PlaySource.AUDIO)
                }
            }
        }
        fragment.startPlayback(playList)
    }
}
