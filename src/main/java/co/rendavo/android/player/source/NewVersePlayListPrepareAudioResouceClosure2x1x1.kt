package co.rendavo.android.player.source

import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.CoroutineScope

// Tells the playlist's listener that the audio of the given verse is being downloaded.
internal class NewVersePlayListPrepareAudioResouceClosure2x1x1(
    private val list: NewVersePlayList,
    private val verse: QuranVerse
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs as a coroutine block, so the listener is called on whatever dispatcher launched it; the
     * scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        list.onAudioDownload.invoke(verse)
    }
}
