package co.rendavo.android.module.quran.model.repository

import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class NewQuranRepoGetVersesWithoutAudioResourceClosure2x1(
    private val chapterId: Int,
    private val continuation: Continuation<List<QuranVerse>>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the chapter verses and resumes the caller with them; an exception here resumes
     * the continuation with that exception.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val verses = runCatching { UmmaQuranManager.getVerseListWithChapterId(chapterId) }
        continuation.resumeWith(verses)
    }
}
