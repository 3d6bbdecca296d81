/*
 * Answers Quran search queries for the UI. It turns numbers into chapter, page or chapter:verse
 * hits, runs translation and word searches through UmmaQuranManager, fetches trending searches
 * from the network and keeps a search history. Each suspend lookup starts a GlobalScope coroutine,
 * does its query there and resumes the caller's continuation with the mapped entities. addHistory
 * writes the term to the local store, then reports it to the API in the background. Translation
 * snippets come from extractSnippet, and numeric hits become entities through toNumberResult.
 */
package co.lanrozo.module.quran.search.data

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData

import app.search.SearchHistoryStore
import app.search.SearchRepository

import co.lanrozo.module.quran.search.data.entity.QuranSearchHistoryEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchNumberResultEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchTranslationAssociativeEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchTranslationResultEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchTrendingResponse
import co.lanrozo.module.quran.search.data.entity.QuranSearchWordAssociativeEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchWordResultEntity

import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerse
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

import java.util.regex.Pattern

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import schedulers.SchedulerProvider

class QuranSearchRepo(
    private val quranSearchApiSource: SearchRepository,
    private val quranSearchCached: SearchHistoryStore
) {

    /**
     * Number of words kept in each translation snippet, counting the matching word itself.
     */
    private val wordWindow = 5

    // Returns up to wordWindow words of text, starting at the last word that contains the query's first word
    private fun extractSnippet(query: String, text: String): String {

        // Only the text before the first space is matched, so "light upon" is matched on "light".
        // A query that starts with a space gives an empty first word, which every word contains,
        // so the last word of the text becomes the hit.
        val query0 = if (query.contains(" "))
            query.split(" ")[0]
        else query

        val words = text.split(" ")

        // Matching ignores case and takes the last hit. For the text "a light b light c d e f" and
        // the query "light", hitIndex is 3 and the snippet is "light c d e f ".
        val hitIndex = words.indexOfLast { it.contains(query0, true) }

        var snippet = ""

        if (hitIndex != -1) {
            for (n in 0 until wordWindow) {
                val index = hitIndex + n
                // A hit near the end of the text gives fewer than wordWindow words. The result
                // keeps a trailing space and is empty when no word matches.
                if (index < words.size) {
                    snippet += words[index] + " "
                }
            }
        }
        return snippet
    }

    /**
     * The whole string must be ASCII digits, so an empty string or "2:10" does not match.
     */
    private fun isDigits(text: String) = Pattern.compile("[0-9]+").matcher(text).matches()

    @SuppressLint("CheckResult")
    fun addHistory(history: String) {
        // The local store is updated first. The empty error handler drops any network failure of
        // the report.
        quranSearchCached.addToHistory(history)
        quranSearchApiSource.reportSearch(history)
            .subscribeOn(SchedulerProvider.instance.background())
            .subscribe({}, {})
    }

    fun getHistory(): List<QuranSearchHistoryEntity> = quranSearchCached.getHistory().map { QuranSearchHistoryEntity(it) }

    suspend fun getNumberResult(text: String): List<QuranSearchNumberResultEntity> = suspendCoroutine { continuation ->
        GlobalScope.launch {
            // Both counts are read again on every call and bound which numbers count as chapters
            // and which as pages.
            val chapterC = UmmaQuranManager.getCachedChapters().size
            val pageC = UmmaQuranManager.getPages().size

            val result = run lookup@{
                if (isDigits(text)) {
                    // only chapter or only page
                    val n = text.toIntOrNull() ?: return@lookup emptyList<QuranSearchNumberResultEntity>()

                    // Numbers up to the chapter count open verse 1 of that chapter. Larger numbers
                    // up to the page count open the first verse of that page. With 114 chapters
                    // and 604 pages, "2" gives chapter 2 and "200" gives page 200.
                    if (n <= chapterC) {
                        // chapter
                        return@lookup listOf(toNumberResult(UmmaQuranManager.getVerseWithVerseId(n, 1), text))
                    }
                    else
                        if (n <= pageC) {
                            // page
                            val page = UmmaQuranManager.getPages()[n-1]
                            // A page with a null start chapter or verse falls back to 1.
                            return@lookup listOf(toNumberResult(
                                UmmaQuranManager.getVerseWithVerseId(page.startChapterId ?: 1, page.startVerseId ?: 1), text))
                        }
                    // else nothing
                    return@lookup emptyList<QuranSearchNumberResultEntity>()
                }
                else
                    if (text.contains(":") || text.contains(" ") || text.contains("-")) {
                        // 2 : 10
                        val divider = if (text.contains(":")) ":" else  if (text.contains(" ")) " " else "-"

                        val ints = text.split(divider)

                        if (ints.size == 2) {
                            // should be only 2 - chapter:verse
                            if (ints.all {
                                    isDigits(it)
                                } &&
                                ints[0].toInt() > 0 && ints[0].toInt() <= chapterC && ints[1].toInt() > 0) {
                                // The chapter list is zero-based, so chapter n sits at index n-1.
                                // The verse must not be past that chapter's verse count.
                                val verseCount = UmmaQuranManager.getCachedChapters()[ints[0].toInt() - 1].verseCount
                                if (ints[1].toInt() <= verseCount) {
                                    // getVerseWithVerseId takes the chapter id first and the verse
                                    // id second.
                                    return@lookup listOf(toNumberResult(
                                        UmmaQuranManager.getVerseWithVerseId(ints[0].toInt(), ints[1].toInt())
                                        , text))
                                }
                            }
                        }
                    }
                // else nothing
                emptyList<QuranSearchNumberResultEntity>()
            }
            // The continuation is resumed once on every path, including the empty ones.
            continuation.resume(result)
        }
    }

    suspend fun getTranslationAssociative(text: String): List<QuranSearchTranslationAssociativeEntity> = suspendCoroutine { continuation ->
        GlobalScope.launch {
            // Each snippet is cut from the translation text around the first word of the original
            // query.
            continuation.resume(UmmaQuranManager.searchVerseTranslations(text).map { QuranSearchTranslationAssociativeEntity(extractSnippet(text, it.translationText), text) })
        }
    }

    suspend fun getTranslationResult(text: String): List<QuranSearchTranslationResultEntity> = suspendCoroutine { continuation ->
        GlobalScope.launch {
            continuation.resume(UmmaQuranManager.searchVerseTranslations(text).map { QuranSearchTranslationResultEntity(it, text) })
        }
    }

    /**
     * The trending list comes only from the network on each call, with no local cache.
     */
    fun getTrendingSearches(): LiveData<Resource<QuranSearchTrendingResponse>> = object: OnlyNetworkResource<QuranSearchTrendingResponse>() {
        override fun createCall(): LiveData<ApiResponse<QuranSearchTrendingResponse>> = quranSearchApiSource.fetchTrendingSearches()
    }.asLiveData()

    suspend fun getWordAssociative(text: String): List<QuranSearchWordAssociativeEntity> = suspendCoroutine { continuation ->
        GlobalScope.launch {
            continuation.resume(UmmaQuranManager.searchWords(text).map { QuranSearchWordAssociativeEntity(it, text) })
        }
    }

    suspend fun getWordResult(text: String): List<QuranSearchWordResultEntity> = suspendCoroutine { continuation ->
        GlobalScope.launch {
            continuation.resume(UmmaQuranManager.searchWords(text).map { QuranSearchWordResultEntity(it, text) })
        }
    }

    /**
     * A null verse yields empty names and text, with page, chapter and verse ids of 1.
     */
    private fun toNumberResult(verse: QuranVerse?, text: String) = QuranSearchNumberResultEntity(
        verse?.chapterName ?: "", verse?.chapterNameOriginal ?: "",
        verse?.pageId ?: 1, verse?.chapterId ?: 1, verse?.verseId ?: 1,
        verse?.originalText?: "", text)
}
