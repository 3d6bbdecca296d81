/*
 * Runs as a suspend block that reads the current verse range for the fragment's session key,
 * builds a seed entity from the range's first verse, and creates a playlist from it. The playlist
 * is stored on the fragment, then handed to a follow-up block that runs on the main dispatcher.
 */
package co.lanrozo.module.quran.detail.ui

import com.bravevan.quran.model.SuraAyah
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the playlist for the current verse range and starts it on the main dispatcher.
 */
internal class MushafPagerFragmentVersePlayActionListenerOnPlayClickClosure1x1(
    private val fragment: MushafPagerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val range = fragment.getRangeController().rangeFor(fragment.getSessionKey())
        val verse = fragment.getViewModel().getVerse(range.startSura, range.startAyah)
        val seedEntity = fragment.buildVerseEntity(
            SuraAyah(range.startSura, range.startAyah),
            verse
        )
        // Opened from home: no seed entity and playback starts at ayah 1
        var startAyah = 1
        // The from-home check comes after the seed is built, so the seed entity is always created,
        // even when it is then dropped.
        val seedForPlaylist = if (fragment.getViewModel().isFromHome()) {
            null
        } else {
            startAyah = fragment.getRangeController().rangeFor(fragment.getSessionKey()).startAyah
            seedEntity
        }
        val newPlaylist = fragment.createPlaylist(
            startAyah,
            seedForPlaylist
        )
        fragment.setPlaylist(newPlaylist)
        withContext(
            Dispatchers.Main,
            MushafPagerFragmentVersePlayActionListenerOnPlayClickClosure1x1x1(newPlaylist, fragment)
        )
    }
}
