/*
 * Suspending previous-click handler mirroring the next-click one: loads the current chapter's
 * playlist, passes it to fragment and controller, then plays the previous item.
 */
package co.lanrozo.module.quran.detail.ui

import kotlinx.coroutines.CoroutineScope

class QuranListViewPagerFragmentVersePlayActionListenerOnPreviousClickClosure1x1(
    private val fragment: QuranListViewPagerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chapterId = fragment.getCurrentDetailFragment()?.getChapterId() ?: 1
        val playList = fragment.loadPlayList(chapterId)
        fragment.updatePlayList(playList)
        if (fragment.getPlayerController() != null) {
            fragment.getPlayerController()?.setPlaylist(playList)
        }
        // With no player controller, neither the playlist nor playback changes.
        fragment.getPlayerController()?.playPrevious()
    }
}
