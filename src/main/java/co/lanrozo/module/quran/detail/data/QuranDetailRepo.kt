/*
 * Gathers Quran detail data from two sources: the shared UmmaQuranManager for juz, page, chapter
 * and verse content, and the injected QuranPrefs for reading state such as last-read positions,
 * bookmarks, read and player modes, the daily verse and the widget. The three suspend methods call
 * the manager from a coroutine launched on GlobalScope and resume the suspended caller with the
 * result. The other methods call their manager or preference method directly, mostly one-to-one
 * under a different name.
 */
package co.lanrozo.module.quran.detail.data

import co.rendavo.android.player.PlayerMode
import co.lanrozo.module.quran.home.data.entity.QuranHomeFavoriteEntity
import co.lanrozo.module.quran.home.data.entity.QuranHomeJuzEntity
import com.bravevan.quran.entity.QuranDailyVerse
import com.bravevan.quran.entity.QuranDetailEntity
import co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity
import com.bravevan.quran.entity.QuranDetailReadMode
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranChapter
import com.bravevan.quran.model.QuranLastReadWidget
import com.bravevan.quran.model.QuranPageDetail
import com.bravevan.quran.model.QuranVerse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.plain.QuranPrefs
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Data layer for Quran detail — cache/preferences backed version.
 */
class QuranDetailRepo constructor(
    private val cached: QuranPrefs,
) {

    /**
     * Each juz becomes a QuranHomeJuzEntity. A missing id becomes 0 and the third positional
     * argument is an empty string. The end page is one before the next juz's start page, or null
     * when that start is null; for example, a next start of 22 gives an end of 21.
     */
    suspend fun getJuzList(): List<QuranHomeJuzEntity> = suspendCoroutine { continuation ->
        GlobalScope.launch {
            val juz = UmmaQuranManager.getAllJuzList()
            val list = ArrayList<QuranHomeJuzEntity>()
            juz.map {
                list.add(
                    QuranHomeJuzEntity(
                        juzId = it.id?.toInt() ?: 0,
                        startChapterId = it.startChapterId,
                        "",
                        startVerseNumber = it.startVerseId,
                        startPageNumber = it.startPageId,
                        endPageNumber = (it.nextJuzStartPageId?.minus(1))
                    )
                )
            }
            // The caller resumes only after the whole list has been built inside the launched
            // coroutine.
            continuation.resume(list)
        }
    }

    suspend fun getPageInfoByPageNumber(pageNum: Int): QuranPageDetail? = suspendCoroutine { continuation ->
        GlobalScope.launch {
            // A null page detail from the manager is passed through unchanged.
            continuation.resume(UmmaQuranManager.getPageDetail(pageNum))
        }
    }

    suspend fun getVerseListByChapterId(chapterId: Int): List<QuranVerse> = suspendCoroutine { continuation ->
        GlobalScope.launch {
            val list = UmmaQuranManager.getVerseListWithChapterId(chapterId)
            continuation.resume(list)
        }
    }

    /**
     * The entity is written twice: as the current last-seen verse, which getLastReadEntity reads
     * back, and through addLastSeenVerse.
     */
    fun saveLastRead(lastReadEntity: QuranDetailLastReadEntity) {
        cached.saveLastSeenVerse(lastReadEntity)
        cached.addLastSeenVerse(lastReadEntity)
    }

    fun getChapters(): List<QuranChapter> {
        return UmmaQuranManager.getCachedChapters()
    }

    fun getChapter(chapterId: Int): QuranChapter? {
        return UmmaQuranManager.getChapterById(chapterId)
    }

    fun getDailyVerse(): QuranDailyVerse? {
        return cached.getDailyVerse()
    }

    fun getLastReadWidget(): QuranLastReadWidget? {
        return cached.getLastReadWidget()
    }

    fun getLastReadEntity(): QuranDetailLastReadEntity? {
        return cached.getLastSeenVerse()
    }

    fun getReadMode(): QuranDetailReadMode {
        return cached.getLastReadMode()
    }

    /**
     * toMutableList builds a new list, so the result is never null despite the nullable return
     * type.
     */
    fun getFavorites(): MutableList<QuranHomeFavoriteEntity>? {
        return cached.getBookmarks().toMutableList()
    }

    fun getLastReadList(): MutableList<QuranDetailLastReadEntity> {
        return cached.getLastSeenVerses()
    }

    fun getPlayerMode(): PlayerMode {
        return cached.getPlayerMode()
    }

    /**
     * The last-read title is stored under the preference accessors named getTaklimId and
     * setTaklimId, which setLastReadTitle also uses.
     */
    fun getLastReadTitle(): String? {
        return cached.getTaklimId()
    }

    fun getLastReadTime(): Long {
        return cached.getOpenQuranTime()
    }

    fun setReadMode(mode: QuranDetailReadMode) {
        cached.setReadMode(mode)
    }

    fun setLastReadTitle(title: String?) {
        cached.setTaklimId(title)
    }

    fun setLastReadTime(time: Long) {
        cached.setOpenQuranTime(time)
    }

    /**
     * A detail entity is saved through the daily-verse preference method.
     */
    fun saveQuranDetail(detail: QuranDetailEntity) {
        cached.saveDailyVerse(detail)
    }

    fun saveLastReadWidget(lastRead: QuranLastReadWidget) {
        cached.saveLastReadWidget(lastRead)
    }

    fun saveBookmarks(listBookmark: List<QuranHomeFavoriteEntity>) {
        cached.saveBookmarks(listBookmark)
    }
}
