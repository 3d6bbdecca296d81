/*
 * Picks a random verse from the given chapter, labels it with the chapter's names, maps it to a
 * detail entity, stores it through quranDetailRepo and posts it as the daily verse.
 */
package co.lanrozo.module.homepage.viewmodel

import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranChapter

import kotlinx.coroutines.CoroutineScope

import app.quran.QuranDetailMapper

/**
 * 从随机章节中取一节随机经文作为每日经文，保存并发布
 */
internal class NewHomePageViewModelGetDailyVerseClosure1x1(
    val randomChapter: QuranChapter,
    val model: NewHomePageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // random() throws NoSuchElementException when the chapter has no verses.
        val quranDetailEntity = UmmaQuranManager.getVerseListWithChapterId(randomChapter.chapterId).random().run {
            QuranDetailMapper.toDetailEntity(apply {
                chapterName = randomChapter.transliteration.orEmpty()
                titleUniCode = randomChapter.titleInUnicode.orEmpty()
            }, false)
        }
        model.quranDetailRepo.saveQuranDetail(quranDetailEntity)
        model.dailyVerse.postValue(quranDetailEntity)
    }
}
