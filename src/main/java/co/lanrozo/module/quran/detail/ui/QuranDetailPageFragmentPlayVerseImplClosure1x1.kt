/*
 * Coroutine body that prepares a verse playlist and announces it. checkNextItem runs first, and
 * then the fragment's player controller, if present, receives the playlist.
 */
package co.lanrozo.module.quran.detail.ui

import co.rendavo.android.event.Quran
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.player.CoroutinePlaylistSource
import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

internal class QuranDetailPageFragmentPlayVerseImplClosure1x1(
    private val playList: CoroutinePlaylistSource<QuranVerse>,
    private val fragment: QuranDetailPageFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        playList.checkNextItem()
        if (fragment.playerController != null) {
            fragment.playerController?.setPlaylist(playList)
        }
        // The event is posted on the default bus even when no controller exists, with the index of
        // TYPE_PLAY_A_VERSE as its type.
        EventBus.getDefault().post(
            Quran.HomeShowChange.builder()
                .type(CardItemData.Type.TYPE_PLAY_A_VERSE.index)
                .build()
        )
    }
}
