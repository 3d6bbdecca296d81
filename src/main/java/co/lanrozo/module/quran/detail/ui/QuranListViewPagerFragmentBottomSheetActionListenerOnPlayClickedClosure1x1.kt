/*
 * Loads the playlist for the chosen entity's verse id in the calling coroutine. It then switches
 * to the main thread to prepare that list, stop and report any current playback, and start the new
 * list.
 */
package co.lanrozo.module.quran.detail.ui

import com.bravevan.quran.entity.QuranDetailEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class QuranListViewPagerFragmentBottomSheetActionListenerOnPlayClickedClosure1x1(
    private val fragment: QuranListViewPagerFragment,
    private val quranDetailEntity: QuranDetailEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val playList = fragment.loadPlayList(quranDetailEntity.verseId)
        withContext(Dispatchers.Main) {
            fragment.preparePlayList(playList)
            // Because of this order, onPlaybackStopped runs before startPlayback is called with
            // the new list.
            if (fragment.mediaPlayer.isPlaying) {
                fragment.mediaPlayer.stop()
                fragment.onPlaybackStopped()
            }
            fragment.startPlayback(playList)
        }
    }
}
