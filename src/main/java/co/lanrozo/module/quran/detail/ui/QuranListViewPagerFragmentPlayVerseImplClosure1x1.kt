/*
 * Hands a verse playlist to the fragment's player controller and announces a play-a-verse change
 * on the default EventBus. checkNextItem always runs on the playlist first, and play is called
 * only if a controller exists. The event is posted whether or not the controller was present.
 */
package co.lanrozo.module.quran.detail.ui

import co.rendavo.android.event.Quran
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.player.CoroutinePlaylistSource
import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

internal class QuranListViewPagerFragmentPlayVerseImplClosure1x1(
    private val playList: CoroutinePlaylistSource<QuranVerse>,
    private val fragment: QuranListViewPagerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        playList.checkNextItem()
        if (fragment.playerController != null) {
            fragment.playerController?.play(playList)
        }
        EventBus.getDefault().post(
            Quran.HomeShowChange.builder()
                .type(CardItemData.Type.TYPE_PLAY_A_VERSE.index)
                .build()
        )
    }
}
