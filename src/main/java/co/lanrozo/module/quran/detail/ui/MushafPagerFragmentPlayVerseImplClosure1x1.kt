/*
 * A suspend callback that stores a verse playlist on the fragment, plays it through the fragment's
 * player controller if one exists, and then posts a play-a-verse home change event on the default
 * event bus. The event is posted even when the controller is null.
 */
package co.lanrozo.module.quran.detail.ui

import co.rendavo.android.event.Quran.HomeShowChange
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.player.CoroutinePlaylistSource
import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

internal class MushafPagerFragmentPlayVerseImplClosure1x1(
    private val playList: CoroutinePlaylistSource<QuranVerse>,
    private val fragment: MushafPagerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // checkNextItem runs first, so the fragment and the controller receive the playlist only
        // after it.
        playList.checkNextItem()
        fragment.setPlayList(playList)
        fragment.playerController?.play(playList)

        EventBus.getDefault()
            .post(
                HomeShowChange
                    .builder()
                    .setType(CardItemData.Type.TYPE_PLAY_A_VERSE.index)
                    .build()
            )
    }
}
