/*
 * Starts verse playback in a GlobalScope coroutine kept in the activity's playJob: it calls
 * checkNextItem, plays through musicBinder if one is bound, and posts a play-a-verse home event
 * either way.
 */
package co.lanrozo.module.quran.disovery.topic.ui

import co.rendavo.android.event.Quran
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.player.CoroutinePlaylistSource
import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class QuranTopicActivityPlayVerseImplClosure1x1(
    private val activity: QuranTopicActivity,
    private val playList: CoroutinePlaylistSource<QuranVerse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Not tied to the passed scope, so cancelling that scope does not stop this job; playJob
        // is its only handle.
        activity.playJob = GlobalScope.launch {
            playList.checkNextItem()
            if (activity.musicBinder != null) {
                activity.musicBinder!!.play(playList)
            }
            EventBus.getDefault().post(
                Quran.HomeShowChange.builder()
                    .type(CardItemData.Type.TYPE_PLAY_A_VERSE.index).build()
            )
        }
    }
}
