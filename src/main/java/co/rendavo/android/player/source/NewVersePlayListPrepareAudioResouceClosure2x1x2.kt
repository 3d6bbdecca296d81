package co.rendavo.android.player.source

import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.CoroutineScope

// Tells the playlist's listener that the audio of the given verse has been downloaded.
internal class NewVersePlayListPrepareAudioResouceClosure2x1x2(
    private val list: NewVersePlayList,
    private val verse: QuranVerse
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same shape as the download-start closure; only the listener differs, and the scope argument
     * is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        list.onAudioDownloadFinished.invoke(verse)
    }
}
