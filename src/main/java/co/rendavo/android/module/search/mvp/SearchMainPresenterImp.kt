/*
 * Runs the search screen's logic: it keeps a list of up to ten recent keywords, newest first,
 * stored as JSON in AppSession, and runs paged searches through SearchRepository. Each response is
 * flattened into one mixed list of row items for the view. fetch is the main path: it may save the
 * keyword, cancels any running search, maps the response into a Triple of rows, has-more flag and
 * tabs, and then replaces or extends items on the main thread. loadHistory fills the in-memory
 * history from storage, and the other history methods write that whole list back, so a call made
 * before it stores only what is in memory. Click handlers log an analytics event and then open the
 * matching detail screen.
 */
package co.rendavo.android.module.search.mvp

import app.account.AccountManager
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.search.itemViews.SearchDuaTitle
import co.rendavo.android.module.search.itemViews.SearchHistory
import co.rendavo.android.module.search.itemViews.SearchMoreItem
import co.rendavo.android.module.search.itemViews.SearchUser
import co.rendavo.android.module.search.entity.SearchTabs
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import io.reactivex.disposables.Disposable
import mainthread.MainThreadScheduler
import storage.AppSession
import com.trello.rxlifecycle2.LifecycleProvider
import java.net.UnknownHostException

class SearchMainPresenterImp(
    view: SearchView,
    lifecycleProvider: LifecycleProvider<ScreenEvent>,
    private val repo: SearchRepository,
    private val accountRepo: AccountManager,
    private val friendsRepo: FriendsRepo
) : SearchPresenter(view, lifecycleProvider) {
    /**
     * Every row shown so far across pages; page 0 replaces it and later pages append to it.
     */
    val items = mutableListOf<Any>()
    private var searchDisposable: Disposable? = null
    /**
     * Counts the page-0 header rows (users, tags, the dua title, duas and their "more" rows);
     * later pages leave it unchanged, and it is passed to showResults.
     */
    var itemCount = 0
    private val appSession by lazy {
        AppSession.getInstance(JsonUtils.getContext())
    }
    /**
     * In-memory history, newest first, mirrored to AppSession under SP_KEY_SEARCH_HISTORY.
     */
    private var searchHistory: MutableList<SearchHistory> = mutableListOf()

    private fun saveHistory(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            return
        }
        // An existing entry with the same text is removed so the keyword moves to the front; e.g.
        // [a, b, c] searched with "b" becomes [b, a, c].
        var deleteIndex = -1
        searchHistory.forEachIndexed { index, searchHistory ->
            if (searchHistory.content == keyword) {
                deleteIndex = index
            }
        }
        if (deleteIndex > -1) {
            searchHistory.removeAt(deleteIndex)
        }
        val history = SearchHistory(keyword)
        searchHistory.add(0, history)
        // Only one entry is added per call, so one removal from the end keeps the list at ten,
        // dropping the oldest.
        if (searchHistory.size > 10) {
            searchHistory.removeAt(searchHistory.size - 1)
        }
        // The whole list is serialized and stored on every change.
        appSession.storePersistent("SP_KEY_SEARCH_HISTORY", Gson().toJson(searchHistory))
        view.showHistory(history)
    }

    fun cancelSearch() {
        // Does nothing when no search has started or the last one has already been disposed.
        searchDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    fun clearHistory() {
        searchHistory.clear()
        appSession.storePersistent("SP_KEY_SEARCH_HISTORY", Gson().toJson(searchHistory))
        view.showSuggestions(searchHistory)
    }

    fun removeHistory(item: SearchHistory) {
        // Removal uses equals, and the list is stored at once; the view is not refreshed here.
        searchHistory.remove(item)
        appSession.storePersistent("SP_KEY_SEARCH_HISTORY", Gson().toJson(searchHistory))
    }

    fun loadHistory() {
        // Suggestions are cleared first, so the view is empty until the stored list is parsed.
        view.showSuggestions(listOf())
        val cache: String? = appSession.get<String>("SP_KEY_SEARCH_HISTORY", String::class.java)
        if (cache.isNullOrEmpty()) {
            view.showSuggestions(listOf())
            return
        }
        val gson = Gson()
        // Malformed stored JSON gives an empty history instead of an exception.
        val results = try {
            gson.fromJson<List<SearchHistory>>(cache, object : TypeToken<List<SearchHistory>>() {}.type)
        } catch (e: Exception) {
            listOf<SearchHistory>()
        }

        searchHistory.clear()
        searchHistory.addAll(results)
        view.showSuggestions(searchHistory)
    }

    fun followOrUnfollow(user: SearchUser, afterLogin: () -> Unit) {
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_result_follow)
        // The follow logic is the last lambda passed to onLoggedIn; afterLogin runs before the
        // request is sent.
        accountRepo.onLoggedIn(ActivityUtils.getTopActivity(), GA.Label.Follow, {}) {
            afterLogin()
            // The current status picks unfollow or follow. follow_status changes only on success,
            // so a failed request leaves it as it was. UnknownHostException shows the network
            // error text; other errors show block_failed.
            if (user.isFollow()) {
                friendsRepo.unFollow(user.user_id.toString())
                    .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                    .observeOn(MainThreadScheduler.get())
                    .subscribe({
                        user.follow_status = 0
                    }) {
                        ToastUtils2.show(ResourceUtils.getString(if (it  is UnknownHostException) R.string.net_error else R.string.block_failed))
                    }
            } else {
                friendsRepo.follow(user.user_id.toString())
                    .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                    .observeOn(MainThreadScheduler.get())
                    .subscribe({
                        user.follow_status = 1
                    }) {
                        ToastUtils2.show(ResourceUtils.getString(if (it  is UnknownHostException) R.string.net_error else R.string.block_failed))
                    }
            }
        }
    }

    fun clickQuestion(questionId: String) {
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_click_.value + "QA")
        ActivityNavigator.openPostDetails(ActivityUtils.getTopActivity(), null, questionId.toString(), -1, -1, "", SC.LOCATION.R_SEARCH.value)
    }

    fun clickAnswer(questionId: String, answerId: String) {
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_click_.value + "QA")
        // The post details are opened with answerId as the post id.
        ActivityNavigator.openPostDetails(ActivityUtils.getTopActivity(), null, answerId.toString(), -1, -1, "", SC.LOCATION.R_SEARCH.value)
    }

    fun clickArticle(id: String) {
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_click_.value + "article")
        ActivityNavigator.openPostDetails(ActivityUtils.getTopActivity(), null, id.toString(), -1, -1, "", SC.LOCATION.R_SEARCH.value)
    }

    fun clickImage(id: String) {
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_click_.value + "image")
        ActivityNavigator.openPostDetails(ActivityUtils.getTopActivity(), null, id.toString(), -1, -1, "", SC.LOCATION.R_SEARCH.value)
    }

    fun clickProfile(userId: Long) {
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_click_.value + "profile")
        ActivityNavigator.openUserProfile(ActivityUtils.getTopActivity(), userId.toString())
    }

    fun clickVideo(id: String) {
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_click_.value + "video")
        ActivityNavigator.openVideoDetail(ActivityUtils.getTopActivity(), null, id.toString(), -1, -1, "", SC.LOCATION.R_SEARCH.value, "")
    }

    //append extra items to present list
    fun appendResults(list: List<Any>, count: Int) {
        // items grows, but the view receives only the new rows, with hasMore true and page 0.
        items.addAll(list)
        view.showResults(list, true, 0, count)
    }

    override fun fetch(content: String?, tab: String?, page: Int, pageSize: Int) {
        // History is saved only for the first page of an untabbed search, so paging and tab
        // changes don't reorder it; saveHistory ignores empty keywords.
        if (page == 0 && tab.isNullOrEmpty()) {
            saveHistory(content)
        }
        if (content.isNullOrEmpty()) {
            return
        }

        // The previous request is disposed so its late response cannot overwrite this one.
        cancelSearch()
        searchDisposable = repo.search(content, tab, page, pageSize)
            .map { searchResult ->
                //index 0及第一个type
                if (page == 0) {
                    // Page 0 restarts the header count; other pages keep the page-0 value.
                    itemCount = 0
                }
                val list = mutableListOf<Any>()
                searchResult.user_list?.let {
                    list.addAll(it)
                    if (page == 0) {
                        itemCount += it.size
                    }
                }

                // A "more" row follows the users only on page 0, and only when there are users and
                // user_more_tab is non-empty.
                if (page == 0 && !searchResult.user_list.isNullOrEmpty()) {
                    searchResult.user_more_tab.takeUnless {
                        it.isNullOrEmpty()
                    }?.let {
                        list.add(SearchMoreItem(it))
                        itemCount += 1
                    }
                }
                searchResult.post_tag_list?.let {
                    list.addAll(it)
                    if (page == 0) {
                        itemCount += it.size
                    }
                }

                if (page == 0 && !searchResult.post_tag_list.isNullOrEmpty()) {
                    searchResult.post_tag_more_tab.takeUnless {
                        it.isNullOrEmpty()
                    }?.let {
                        list.add(SearchMoreItem(it))
                        itemCount += 1
                    }
                }
                // The dua title row is added before duas on any page, but it is counted only on
                // page 0.
                if (!searchResult.duas_list.isNullOrEmpty()) {
                    list.add(SearchDuaTitle())
                    if (page == 0) {
                        itemCount += 1
                    }
                    list.addAll(searchResult.duas_list!!)
                    if (page == 0) {
                        itemCount += searchResult.duas_list!!.size
                    }
                }
                // Post rows are each entry's data, skipping nulls, and are never counted; e.g.
                // page 0 with 3 users, a user "more" tab, 2 tags, no tag "more" tab and 4 duas
                // gives itemCount 3+1+2+1+4 = 11.
                searchResult.post_list?.forEach {
                    it.data?.let {
                        list.add(it)
                    }
                }

                val tabs = mutableListOf<SearchTabs>()
                searchResult.tabs?.forEach {
                    // Each tab string is used as both arguments of SearchTabs.
                    tabs.add(SearchTabs(it, it))
                }

                val hasMore = searchResult.has_more
                Triple(list, hasMore, tabs)
            }
            .observeOn(MainThreadScheduler.get())
            .subscribe(
                {
                    // Page 0 replaces items and other pages append, and the view always receives
                    // the full accumulated list.
                    if (page == 0) {
                        items.clear()
                    }
                    items.addAll(it.first)
                    //show tabs only the tabContent is empty.
                    if (tab.isNullOrEmpty()) {
                        // Tabs are sent only for an untabbed search, so selecting a tab keeps the
                        // existing tab bar.
                        view.showTabs(it.third, content)
                    }
                    view.showResults(items, it.second, page, itemCount)
                },
                {
                    it.printStackTrace()
                    // On error, page 0 drops earlier rows from items, and only the page number is
                    // passed to showSelectedTab.
                    if (page == 0) {
                        items.clear()
                    }
                    view.showSelectedTab(page)
                })
    }
}
