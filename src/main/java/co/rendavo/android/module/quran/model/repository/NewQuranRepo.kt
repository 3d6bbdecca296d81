package co.rendavo.android.module.quran.model.repository

import app.http.ServerSettings
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranChapter
import com.bravevan.quran.model.QuranVerse
import co.lanrozo.module.quran.setting.data.entity.QuranSettingAudioReciter
import com.lanrozo.prayer.utils.MmkvUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.net.URL
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

/**
 * Chapters and verses of the Quran database for the players and the reader, with each verse's
 * recitation fetched into the audio cache ([VerseMp3Repo]) before it is handed out for playing.
 */
class NewQuranRepo {

    /** The chapter; an id outside the database fails with an exception. */
    fun getChapter(chapterId: Int): QuranChapter =
        UmmaQuranManager.getChapterById(chapterId) ?: throw IllegalArgumentException("no chapter $chapterId")

    fun getVerseCount(chapterId: Int): Int = UmmaQuranManager.getChapterById(chapterId)?.verseCount ?: 0

    /** The chapter's verses, as they are, whether their audio is cached or not. */
    suspend fun getVersesWithoutAudioResource(chapterId: Int): List<QuranVerse> = suspendCoroutine { continuation ->
        GlobalScope.launch(Dispatchers.IO) {
            NewQuranRepoGetVersesWithoutAudioResourceClosure2x1(chapterId, continuation).invoke(this)
        }
    }

    /**
     * The verse once its recitation is in the audio cache (downloaded first unless it is there or
     * [onlyCached] is set); null when the verse is missing or the audio can't be had.
     */
    suspend fun getVerseWithAudioResource(chapterId: Int, verseId: Int, onlyCached: Boolean): QuranVerse? {
        val verse = UmmaQuranManager.getVerseWithVerseId(chapterId, verseId) ?: return null
        if (VerseMp3Repo.isAudioCacheExist(chapterId, verseId)) return verse
        if (onlyCached) return null
        val saved = suspendCoroutine<Boolean?> { continuation ->
            downloadAndSaveAudioResource(chapterId, verseId,
                NewQuranRepoDownloadAndSaveAudioResourceClosure6x1(continuation),
                NewQuranRepoDownloadAndSaveAudioResourceClosure6x2)
        }
        return if (saved == true) verse else null
    }

    private fun downloadAndSaveAudioResource(
        chapterId: Int,
        verseId: Int,
        onResult: (Boolean?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val reciter = QuranSettingAudioReciter.findById(MmkvUtils.getInstance().getQuranReciter()).id
                val name = String.format(Locale.US, QuranConstants.VERSE_AUDIO_NAME_FORMAT, reciter, chapterId, verseId)
                val url = URL(ServerSettings.fileUrl(QuranConstants.CLOUDFRONT_PREFIX + "/quran/" + reciter + "/" + chapterId + "/" + name))
                val target = File(VerseMp3Repo.getFilePath(VerseMp3Repo.getCacheKeyForVerseAudio(chapterId, verseId)))
                target.parentFile?.mkdirs()
                val part = File(target.path + ".part")
                url.openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                onResult(part.renameTo(target))
            } catch (e: Throwable) {
                onResult(false)
                onError(e)
            }
        }
    }
}
