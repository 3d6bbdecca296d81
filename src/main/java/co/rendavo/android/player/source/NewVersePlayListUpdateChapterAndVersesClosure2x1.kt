/*
 * Runs as a suspend block that rebuilds a NewVersePlayList for one chapter and passes the outcome
 * to a waiting caller through its Continuation. It writes the list's chapter, chapterVerses, index
 * and verses fields in that order, then posts a PlayNewChapter event on the default EventBus.
 */
package co.rendavo.android.player.source

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.event.Quran
import com.bravevan.quran.model.QuranVerse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

// Loads the chapter and its verses into the playlist and resumes with the first verse, or null.
internal class NewVersePlayListUpdateChapterAndVersesClosure2x1(
    private val chapterId: Int,
    private val continuation: Continuation<QuranVerse?>,
    private val list: NewVersePlayList,
    private val auto: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An id of 0 or 115 resumes with null here, so the list keeps its earlier chapter.
        if (chapterId <= 0 || chapterId > 114) {
            continuation.resume(null)
            return
        }
        val chapter = list.quranRepo.getChapter(chapterId)
        list.chapter = chapter
        list.chapterVerses = null
        val verses = list.quranRepo.getVersesWithoutAudioResource(chapter.chapterId)
        // By now chapter has been replaced and chapterVerses cleared, while verses and index still
        // hold the earlier chapter's data.
        if (verses == null || verses.isEmpty()) {
            continuation.resume(null)
            return
        }

        list.index = 0
        list.verses.clear()
        list.verses.addAll(verses.toList())
        org.greenrobot.eventbus.EventBus.getDefault().post(Quran.PlayNewChapter(list.chapter, list.verses[0], auto))
        if (auto) {
            ThirdPartyAnalytics.logEvent(
                GA.Category.QuranVerseView, GA.Action.AutoChangeChapter, GA.Label.All
            )
        }
        continuation.resume(verses[0])
    }
}
