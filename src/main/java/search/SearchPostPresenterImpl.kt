/*
 * Runs post searches and keeps a short keyword history. search shows a loading dialog, requests
 * the first page for the trimmed keyword and records that keyword in history. Each response is
 * mapped to view models and handed to the view with a first-page flag. Outcomes are logged to
 * analytics as first-page or load-more events. lastKeyword and lastId are shared between loadPosts
 * and retry, so a retry repeats the last request from the last known cursor. History is stored
 * newest first, capped at five entries, saved as JSON in AppSession under one key and read back at
 * construction.
 */
package search

import android.annotation.SuppressLint
import android.app.Activity

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.forum.ui.search.SearchPostViewModule
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.network.model.response.SearchPostResponse
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.widget.DialogUtil

import com.google.gson.reflect.TypeToken
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import storage.AppSession

class SearchPostPresenterImpl(
    private val activity: Activity,
    view: SearchPostView,
    lifecycleProvider: LifecycleProvider<ScreenEvent>,
    private val postRepo: PostRepo,
    private val appSession: AppSession
) : SearchPostPresenter(view, lifecycleProvider) {
    /**
     * Newest first, at most maxHistorySize entries; it is replaced by a new list when trimmed.
     */
    private var searchHistory = ArrayList<String>()
    private val maxHistorySize = 5
    /**
     * Shown only by search and dismissed in doFinally for every outcome of loadPosts.
     */
    private val loadingDialog = DialogUtil.createLoadingDialog(activity)
    private var lastKeyword: String? = null
    /**
     * Cursor from the last successful response; it is reset to 0 when a first page is requested,
     * so a retry after a failed first page starts over.
     */
    private var lastId: Long = 0

    init {
        // With no stored value the history stays empty; if parsing fails, the exception is caught
        // before addAll runs, so the list is also empty.
        val json = appSession.get("sp_key_h_search_post", String::class.java)
        if (json != null) {
            searchHistory = arrayListOf<String>().apply {
                // The anonymous TypeToken subclass keeps the generic ArrayList<String> type
                // available at runtime for Gson parsing.
                val t = object : TypeToken<ArrayList<String>>() {}.type
                try {
                    addAll(JsonUtils.fromJson<Collection<String>>(json, t) ?: emptyList())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadPosts(keyword: String, fromId: Long) {
        // Recorded before the request, so retry can repeat the keyword even when this call fails.
        lastKeyword = keyword
        if (fromId == 0L) lastId = 0
        postRepo.searchPosts(keyword, fromId)
                .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingDialog.dismiss() }
                .subscribe(object : ResultSubscriber<SearchPostResponse>() {
                    override fun onNext(response: SearchPostResponse) {
                        super.onNext(response)
                        // Updated only on success; a failed load-more keeps the previous cursor
                        // for retry.
                        lastId = response.lastId
                        view.showResults(response.searchPostList.map {
                            val model = SearchPostViewModule()
                            model.card = CardViewModel.create(it, null)
                            // The Kotlin literal yields the regex (\\n)+, which matches a literal
                            // backslash followed by n, not a newline character. Example: the text
                            // a\n\nb becomes a b. A null desc becomes an empty string.
                            model.desc = it.desc?.replace("(\\\\n)+".toRegex(), " ")?.trim() ?: ""
                            model.title = it.title ?: ""
                            model
                        }, fromId == 0L, response.hasMore)

                        if (fromId == 0L) {
                            // First page: Success if any post came back, NoResultFound if the list
                            // is empty.
                            logSearchOutcomeEvent(!response.searchPostList.isEmpty())
                        } else {
                            logLoadMoreEvent(true)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The view is told whether the failure was on the first page or on a later
                        // one.
                        view.showLoadError(fromId == 0L)

                        if (fromId == 0L) {
                            logSearchRequestFailed(e.message)
                        } else {
                            logSearchLoadMoreFailed(e.message)
                        }
                    }
                })
    }

    private fun logSearchOutcomeEvent(hasResult: Boolean) {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Forum,
            GA.Action.SearchPostOutcome,
            if (hasResult) GA.Label.Success.value else GA.Label.NoResultFound.value,
            null
        )
    }

    private fun logSearchRequestFailed(reason: String?) {
        // The label is the failure label followed by the reason in braces, for example {timeout};
        // a null message is rendered as {null}.
        val failReason = "${GA.Label.Failure.value}{$reason}"
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.SearchPostOutcome, failReason, null)
    }

    private fun logLoadMoreEvent(success: Boolean) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.SearchPostLoadMore, GA.Label.Success.value, null)
    }

    private fun logSearchLoadMoreFailed(reason: String?) {
        val failReason = "${GA.Label.Failure.value}{$reason}"
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.SearchPostLoadMore, failReason, null)
    }

    private fun addHistory(s: String) {
        // Removing before inserting at index 0 removes duplicates. Example: [a, b, c] plus b gives
        // [b, a, c]. A sixth distinct entry pushes the oldest out.
        searchHistory.remove(s)
        searchHistory.add(0, s)
        if (searchHistory.size > maxHistorySize) {
            // The sublist is copied into a new ArrayList, so the history does not remain a view
            // over the old list.
            searchHistory = ArrayList(searchHistory.subList(0, maxHistorySize))
        }
        view.notifyHistoryChanged()
        saveHistory()
    }

    override fun onPostClick(search: SearchPostViewModule) {
        // A result without a card throws here, because of !!.
        val cardViewModel = search.card!!
        val data = cardViewModel.data
        val resourceId = cardViewModel.data.cardId
        val cardType = cardViewModel.data.cardType
        val feedId = cardViewModel.data.recommendID
        ActivityNavigator.openCommonPost(
            activity,
            data,
            resourceId,
            cardType,
            0,
            feedId,
            SC.LOCATION.R_SEARCH.value,
            "",
            null
        )
    }

    override fun search(key: String) {
        loadingDialog.show()
        // The same trimmed key is both searched and stored. The dialog is shown before the
        // request, whose doFinally dismisses it.
        loadPosts(key.trim(), 0)
        addHistory(key.trim())
    }

    /**
     * The stored key is removed rather than overwritten, so the next construction starts with an
     * empty history.
     */
    override fun clearHistory() {
        searchHistory.clear()
        view.notifyHistoryChanged()
        appSession.remove("sp_key_h_search_post")
    }

    override fun removeHistory(key: String) {
        searchHistory.remove(key)
        view.notifyHistoryChanged()
        saveHistory()
    }

    override fun retry() {
        // Does nothing before the first search. It does not show the loading dialog, and it
        // resumes from lastId.
        lastKeyword?.let { loadPosts(it, lastId) }
    }

    private fun saveHistory() {
        appSession.put("sp_key_h_search_post", JsonUtils.toJson(searchHistory))
    }

    override fun getHistory(): List<String> {
        // Returns the live list, not a copy. After a trim replaces it, a reference obtained
        // earlier no longer reflects changes.
        return searchHistory
    }
}
