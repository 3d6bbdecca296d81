/*
 * Drives a Quran search screen. Empty input shows saved history. Other input fetches suggestions
 * from the repository, trying number, then word, then translation. A keyboard search or a picked
 * suggestion runs a full search and posts either results or a retry placeholder to listItems.
 * History and trending load once at construction. Work runs in GlobalScope coroutines that publish
 * through postValue, and the public searching flag, while true, stops suggestion lookups; each
 * full search clears it when it finishes.
 */
package co.lanrozo.module.quran.search.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import co.rendavo.android.analytics.FA
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.quran.search.data.QuranSearchRepo
import co.lanrozo.module.quran.search.data.entity.QuranSearchHistoryEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchNumberAssociativeEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchTranslationAssociativeEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchTrendingEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchWordAssociativeEntity

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import app.quran.analytics.QuranAnalytics

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class QuranSearchViewModel(quranSearchRepo: QuranSearchRepo) : BaseViewModel() {

    private val repo = quranSearchRepo
    var searching = false

    val path = FA.SCREEN.QuranSearchPage.value

    /**
     * Holds mixed item types: suggestion entities, search results, or the lone placeholder.
     */
    val listItems = MutableLiveData<List<Any>>()
    val historyList = MutableLiveData<List<QuranSearchHistoryEntity>?>()
    /**
     * A mediator lets getTrending attach the repository's LiveData as a source; that source is
     * observed only while the mediator itself has active observers.
     */
    val trendingList = MediatorLiveData<List<QuranSearchTrendingEntity>?>()

    val clearVisible = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    val hasHistory = MutableLiveData<Boolean>()
    val hasTrending = MutableLiveData<Boolean>()

    /**
     * One shared instance, posted whenever a search finds nothing.
     */
    private val placeholderItem = RetryItem(0)

    /**
     * Keeps the latest suggestion coroutine so the next keystroke can cancel it; cancellation is
     * cooperative, which is why the lookup checks isActive after each repository call before
     * posting.
     */
    private var associativeJob: Job? = null

    init {
        loadHistory()
        getTrending()
    }

    val onTextChangedListener: (String?) -> Unit = {
        if (it.isNullOrEmpty()) {
            loadHistory()
            clearVisible.postValue(false)
        } else {
            clearVisible.postValue(true)
            if (!searching) {
                searchAssociative(it)
            }
        }
    }
    val onEditorActionListener: (String?) -> Unit = {
        if (!it?.trim().isNullOrEmpty()) {
            searchResult(it!!)
            QuranAnalytics.logKeyboardSearchClick(path)
        }
    }

    // Strips spaces and inserts '%' between every pair of characters.
    private fun buildWildcardQuery(text: String): String {
        val strBuilder = StringBuilder(text.replace(" ", ""))
        // Each insertion shifts later characters by one, so index 2i+1 falls just after the
        // (i+1)th original character: "abc" becomes "a%bc" and then "a%b%c". Strings shorter than
        // two characters give an empty range and come back unchanged.
        for (i in 0..strBuilder.length - 2) {
            strBuilder.insert(i + i + 1, "%")
        }
        return strBuilder.toString()
    }

    private fun showResults(res: List<Any>) {
        loading.postValue(false)
        listItems.postValue(res)
    }

    private fun showPlaceholder() {
        loading.postValue(false)
        listItems.postValue(listOf(placeholderItem))
    }

    /**
     * Unlike showResults, this leaves loading set to true and also shows the clear control.
     */
    private fun showLoadingResults(res: List<Any>) {
        clearVisible.postValue(true)
        loading.postValue(true)
        listItems.postValue(res)
    }

    private fun loadHistory() {
        val his = repo.getHistory()
        // A null list counts as no history.
        hasHistory.postValue(!his.isNullOrEmpty())
        historyList.postValue(his)
    }

    private fun searchAssociative(query: String) {
        associativeJob?.cancel()
        // A digit prefix gives one number suggestion at once, with no coroutine; the cancel above
        // has already stopped any pending word lookup.
        if (query.startsWithDigit()) {
            showResults(listOf(QuranSearchNumberAssociativeEntity(query, query)))
        } else {
            associativeJob = GlobalScope.launch {
                // Word matches win, with the query echoed as the first item. Translations are
                // tried only when there are no word matches, and if both are empty the query alone
                // is still offered as a word suggestion.
                val wordRes = repo.getWordAssociative(query).toMutableList()
                if (!isActive) return@launch
                if (wordRes.isNotEmpty()) {
                    wordRes.add(0, QuranSearchWordAssociativeEntity(query, query))
                    showResults(wordRes)
                } else {
                    val translationRes = repo.getTranslationAssociative(query).toMutableList()
                    if (!isActive) return@launch
                    if (translationRes.isEmpty()) {
                        showResults(listOf(QuranSearchWordAssociativeEntity(query, query)))
                    } else {
                        translationRes.add(0, QuranSearchTranslationAssociativeEntity(query, query))
                        showResults(translationRes)
                    }
                }
            }
        }
    }

    private fun getTrending() {
        trendingList.addSource(repo.getTrendingSearches()) {
            // Any status other than SUCCESS is ignored, so the earlier trending values stay.
            if (it.status == Status.SUCCESS) {
                val trending = it.data?.trendingList?.map { t ->
                    QuranSearchTrendingEntity(t)
                }
                hasTrending.postValue(!trending.isNullOrEmpty())
                trendingList.postValue(trending)
            }
        }
    }

    private fun String.startsWithDigit(): Boolean {
        // first() throws on an empty string, so callers pass only non-empty text; a leading space
        // counts as a non-digit.
        return this.first() in '0'..'9'
    }

    fun searchResultFromAssociative(data: Any) {
        GlobalScope.launch {
            val res = arrayListOf<Any>()
            var searchType = ""
            // Any other data type leaves res empty and searchType "", so the placeholder is shown
            // and "" is logged.
            when (data) {
                is QuranSearchNumberAssociativeEntity -> {
                    searchType = "number"
                    repo.addHistory(data.text)
                    res.addAll(repo.getNumberResult(data.text))
                }
                is QuranSearchWordAssociativeEntity -> {
                    searchType = "word"
                    repo.addHistory(data.text)
                    res.addAll(repo.getWordResult(data.text))
                }
                is QuranSearchTranslationAssociativeEntity -> {
                    searchType = "translation"
                    repo.addHistory(data.text)
                    res.addAll(repo.getTranslationResult(data.text))
                }
            }
            if (res.isEmpty()) {
                QuranAnalytics.logSearchResult(path, searchType, false)
                showPlaceholder()
            } else {
                QuranAnalytics.logSearchResult(path, searchType, true)
                showLoadingResults(res)
            }
            searching = false
        }
    }

    fun searchResult(text: String) {
        GlobalScope.launch {
            if (text.startsWithDigit()) {
                val numberRes = repo.getNumberResult(text)
                if (numberRes.isEmpty()) {
                    QuranAnalytics.logSearchResult(path, "number", false)
                    showPlaceholder()
                } else {
                    QuranAnalytics.logSearchResult(path, "number", true)
                    showLoadingResults(numberRes)
                }
            } else {
                // Only the word lookup uses the wildcard form; the translation lookup gets the raw
                // text. A miss here is logged before the translation attempt, so one search can
                // log two events.
                val wordRes = repo.getWordResult(buildWildcardQuery(text))
                if (wordRes.isNotEmpty()) {
                    QuranAnalytics.logSearchResult(path, "word", true)
                    showLoadingResults(wordRes)
                } else {
                    QuranAnalytics.logSearchResult(path, "word", false)
                    val res = repo.getTranslationResult(text)
                    if (res.isEmpty()) {
                        QuranAnalytics.logSearchResult(path, "translation", false)
                        showPlaceholder()
                    } else {
                        QuranAnalytics.logSearchResult(path, "translation", true)
                        showLoadingResults(res)
                    }
                }
            }

            // History is written after the results are posted, whatever they were, and keeps the
            // raw text with its spaces.
            repo.addHistory(text)
            searching = false
        }
    }
}
