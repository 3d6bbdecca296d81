/*
 * Builds the home screen's Juz and Sura lists from UmmaQuranManager data. Each suspend function
 * launches its work on GlobalScope and hands the mapped list back by resuming the caller's
 * continuation. getJuzList calls getChapterNameById once per Juz to turn its start chapter id into
 * a transliterated name, read from the manager's cached chapters.
 */
package co.lanrozo.module.quran.home.data

import co.lanrozo.module.quran.home.data.entity.QuranHomeJuzEntity
import co.lanrozo.module.quran.home.data.entity.QuranHomeSuraEntity
import com.bravevan.quran.manager.UmmaQuranManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class QuranHomeRepo {

    /**
     * Chapter ids are treated as 1-based, so id 1 reads index 0 of the cached chapters. A null id
     * resumes with an empty string, and so does a chapter with no transliteration.
     */
    private suspend fun getChapterNameById(chapterId: Int?): String = suspendCoroutine { continuation ->
        GlobalScope.launch {
            if (chapterId == null) {
                continuation.resume("")
                return@launch
            }
            val name = UmmaQuranManager.getCachedChapters()[chapterId - 1].let {
                it.transliteration
            } ?: ""
            continuation.resume(name)
        }
    }

    /**
     * get Juz list
     */
    suspend fun getJuzList(): List<QuranHomeJuzEntity> = suspendCoroutine { continuation ->
        GlobalScope.launch {
            val list = UmmaQuranManager.getAllJuzList().map { juz ->
                juz.run {
                    // The end page is the page before the next Juz's start, so a next start of 22
                    // gives 21. It stays null when the next start page is null, and a null id
                    // becomes Juz 0.
                    QuranHomeJuzEntity(
                        juzId = id?.toInt() ?: 0,
                        startChapterId = startChapterId,
                        startChapterName = getChapterNameById(startChapterId),
                        startVerseNumber = startVerseId,
                        startPageNumber = startPageId,
                        endPageNumber = nextJuzStartPageId?.minus(1)
                    )
                }
            }
            continuation.resume(list)
        }
    }

    /**
     * get Sura list
     */
    suspend fun getSuraList(): List<QuranHomeSuraEntity> = suspendCoroutine { continuation ->
        GlobalScope.launch {
            // Each chapter's translation uses the translation type the manager reports at mapping
            // time.
            val list = UmmaQuranManager.getChapters().map {
                it.let { chapter ->
                    QuranHomeSuraEntity(
                        chapterId = chapter.chapterId,
                        transliteration = chapter.transliteration,
                        translation = chapter.getTranslation(UmmaQuranManager.getTranslationType()),
                        original = chapter.original,
                        verseCount = chapter.verseCount,
                        titleUnicode = chapter.titleInUnicode
                    )
                }
            }
            continuation.resume(list)
        }
    }

}
