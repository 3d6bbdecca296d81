package co.rendavo.android.module.quran.model.repository

import app.http.ServerSettings
import co.rendavo.android.storage.db.entity.Bookmark
import co.rendavo.android.storage.db.entity.Chapter
import co.rendavo.android.storage.db.entity.Verse
import co.rendavo.android.storage.db.entity.VerseWithBookMark
import com.bravevan.quran.manager.UmmaQuranDatabaseManager
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.model.QuranChapter
import com.bravevan.quran.model.QuranVerse
import com.bravevan.quran.model.QuranVerseTranslation
import com.google.gson.Gson
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import java.net.URL
import java.util.zip.ZipInputStream
import javax.inject.Inject

/**
 * The older, Rx-shaped face of the Quran database, kept for the screens and play lists that work on
 * the chapter and verse rows of the first schema: chapters, verses with their bookmark state and
 * audio, and the verse translations (downloaded on demand).
 */
class QuranRepo @Inject constructor() {

    fun getChapter(chapterId: Long): Observable<Chapter> = Observable.fromCallable {
        toChapter(UmmaQuranManager.getChapterById(chapterId.toInt())
                ?: throw IllegalArgumentException("no chapter $chapterId"))
    }

    fun getVersesWithoutAudioResource(chapterId: Long): Observable<List<VerseWithBookMark>> = Observable.fromCallable {
        runBlocking { UmmaQuranManager.getVerseListWithChapterId(chapterId.toInt()) }.map { toVerse(it) }
    }

    /** The verse once its recitation is in the audio cache; fails when it can't be had. */
    fun getVerseWithAudioResource(chapterId: Long, verseId: Long, onlyCached: Boolean): Observable<VerseWithBookMark> =
        Observable.fromCallable {
            val verse = runBlocking { NewQuranRepo().getVerseWithAudioResource(chapterId.toInt(), verseId.toInt(), onlyCached) }
                    ?: throw IllegalStateException("no audio for $chapterId:$verseId")
            toVerse(verse)
        }

    fun isVerseTranslationAvailable(translation: QuranTranslationType): Boolean =
            UmmaQuranDatabaseManager.hasTranslation(translation)

    /**
     * Fetches the translation's archive (a JSON list of verse translations) and stores its rows;
     * emits whether they were stored.
     */
    fun downloadAndPersistTranslation(translation: QuranTranslationType): Observable<Boolean> = Observable.fromCallable {
        val path = String.format(QuranConstants.VERSE_TRANSLATION_PATH_FORMAT, translation.identifier)
        ZipInputStream(URL(ServerSettings.fileUrl(QuranConstants.CLOUDFRONT_PREFIX + path)).openStream()).use { zip ->
            zip.nextEntry ?: throw IllegalStateException("empty archive $path")
            val rows = Gson().fromJson(zip.reader(), Array<QuranVerseTranslation>::class.java).toList()
            UmmaQuranManager.insertTranslations(rows)
        }
    }

    private fun toChapter(c: QuranChapter) = Chapter(c.id, c.chapterId.toLong(), c.verseCount.toLong(), c.original,
            c.transliteration, c.translationBengali, c.translationEnglish, c.translationFrench, c.translationHindi,
            c.translationIndonesian, c.translationMalay, c.translationRussian, c.translationTurkish, c.translationUrdu,
            c.titleInUnicode)

    private fun toVerse(v: QuranVerse): VerseWithBookMark {
        val chapterId = (v.chapterId ?: 1).toLong()
        val verseId = (v.verseId ?: 1).toLong()
        val chapterVerseId = (chapterId * 1000 + verseId).toInt()
        val verse = Verse(v.id, chapterId, verseId, false, v.originalText, v.translationSymbolText,
                null, v.translationText, null, null, null, null, null, null, null, null, null,
                v.juzId?.toLong(), chapterVerseId)
        return VerseWithBookMark(verse, Bookmark().also { it.chapterVerseId = chapterVerseId; it.bookmarked = false })
    }
}
