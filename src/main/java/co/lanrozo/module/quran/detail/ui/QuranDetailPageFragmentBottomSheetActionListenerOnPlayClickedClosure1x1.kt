/*
 * Coroutine body that runs when play is chosen for a verse entity. It loads the playlist and the
 * page entity on the calling dispatcher, then switches to Main for all UI and player work. There
 * it hands the playlist to the fragment, highlights the starting verse when the playlist begins at
 * index 0, stops any current playback and starts the new playlist.
 */
package co.lanrozo.module.quran.detail.ui

import com.bravevan.quran.entity.QuranDetailEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class QuranDetailPageFragmentBottomSheetActionListenerOnPlayClickedClosure1x1(
    private val fragment: QuranDetailPageFragment,
    private val quranDetailEntity: QuranDetailEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val verseId = quranDetailEntity.verseId
        val playList = fragment.loadPlayList(verseId, quranDetailEntity)
        val quranDetailPageEntity = fragment.getViewModel().dataProvider.getQuranDetailPageEntity(quranDetailEntity)
        withContext(Dispatchers.Main) {
            fragment.updatePlayList(playList)
            if (playList != null && playList.index == 0) {
                // chapters 1 and 9 are not highlighted at the start of the playlist
                if (playList.obtainCurrentItem()!!.getMedia()?.chapterId != 1 && playList.obtainCurrentItem()!!.getMedia()?.chapterId != 9) {
                    quranDetailPageEntity?.let { pageEntity ->
                        fragment.getPageView(fragment.getCurrentPageIndex())?.setActiveEntity(pageEntity)
                    }
                }
            }
            // Playback is stopped and reported before startPlayList, so the old session ends
            // first; a null playlist is still passed on.
            if (fragment.mediaPlayer.isPlaying) {
                fragment.mediaPlayer.stop()
                fragment.onPlaybackStopped()
            }
            fragment.startPlayList(playList)
        }
    }
}
