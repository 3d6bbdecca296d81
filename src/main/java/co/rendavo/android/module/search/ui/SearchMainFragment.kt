/*
 * Shows one tab of search results in a RecyclerView whose MultiTypeAdapter maps each result class
 * to a binder, wrapped in a LoadmoreWrapper for paging. Requests go through loadData to
 * presenter.fetch with the search text, tab and a page size of ten. The presenter answers through
 * showResults or showSelectedTab, which replace the adapter items and update the page counter. On
 * the All tab, ads are woven into the results when remote config allows it. While the view exists,
 * the fragment also listens on EventBus for follow changes and patches matching user rows.
 */
package co.rendavo.android.module.search.ui

import app.account.AccountManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.BaseFragment
import co.rendavo.android.event.Friends
import co.rendavo.android.module.search.entity.SearchAnswer
import co.rendavo.android.module.search.entity.SearchArticle
import co.rendavo.android.module.search.entity.SearchImage
import co.rendavo.android.module.search.entity.SearchQuestion
import co.rendavo.android.module.search.entity.SearchVideo
import co.rendavo.android.module.search.itemViews.SearchAdBinderTypeB
import co.rendavo.android.module.search.itemViews.SearchAnswerBinder
import co.rendavo.android.module.search.itemViews.SearchArticleViewBinder as SearchArticleBinder
import co.rendavo.android.module.search.itemViews.DuaEditBinder
import co.rendavo.android.module.search.itemViews.SearchHashTag
import co.rendavo.android.module.search.itemViews.SearchHashTagBinder
import co.rendavo.android.module.search.itemViews.SearchDuaTitleBinder as SearchHeaderBinder
import co.rendavo.android.module.search.itemViews.SearchDuaTitle as SearchHeaderItem
import co.rendavo.android.module.search.itemViews.SearchImageBinder
import co.rendavo.android.module.search.itemViews.SearchLoadingBinder
import co.rendavo.android.module.search.itemViews.SearchLoadingItem
import co.rendavo.android.module.search.itemViews.SearchMoreViewBinder as SearchMoreBinder
import co.rendavo.android.module.search.itemViews.SearchMoreItem
import co.rendavo.android.module.search.itemViews.SearchQuestionViewBinder as SearchQuestionBinder
import co.rendavo.android.module.search.itemViews.SearchUser
import co.rendavo.android.module.search.itemViews.SearchUserBinder
import co.rendavo.android.module.search.itemViews.SearchVideoBinder
import co.rendavo.android.module.search.mvp.SearchMainPresenterImp
import co.rendavo.android.module.search.mvp.SearchPresenter
import co.rendavo.android.module.search.mvp.SearchView
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.widget.BaseQuickAdapter.base.wrapper.LoadmoreWrapper
import co.lanrozo.module.duas.data.model.DailyDuas
import co.lanrozo.module.homepage.repo.entity.HomeAdEntity
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import javax.inject.Inject
import co.lanrozo.module.upload.logInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SearchMainFragment : BaseFragment(), SearchView {
    companion object {
        /**
         * @param type  search type (eg. all question article etc.)
         */
        fun newInstance(type: String, searchContent:String?, isAutoFetch:Boolean): SearchMainFragment {
            // The three keys written here are the ones initView reads back, so renaming one means
            // changing both places.
            val bundle = Bundle()
            bundle.putString("SEARCH_CONTENT", searchContent)
            bundle.putString("TAB", type)
            bundle.putBoolean("AUTO_FETCH",isAutoFetch)
            val fragment = SearchMainFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * setPresenter never assigns this, so it must be set before onCreateView: initView calls fetch
     * at once when AUTO_FETCH is true, and every click handler uses it, so reading it unassigned
     * throws.
     */
    lateinit var presenter: SearchMainPresenterImp

    /**
     * Index of the last page the presenter delivered; load-more asks for page + 1, pull-to-refresh
     * resets it to 0, and retry asks for this value again.
     */
    private var page = 0 //page from 0
    private var searchContent: String? = null
    private lateinit var mRv: RecyclerView
    private lateinit var mSwipLayout: SwipeRefreshLayout
    private var loadMoreWrapper: LoadmoreWrapper<Any>? = null
    /**
     * Copied from showResults only on the All tab's first page, and it shifts where the first ad
     * lands among the results.
     */
    private var lastPage: Int = 0

    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    @Inject
    lateinit var accountRepo: AccountManager
    private var adapter: MultiTypeAdapter? = null
    private var tab: String = ""
    /**
     * Sent to the presenter as the page size and also used by the click handlers as the cutoff
     * between first-page and later-page analytics.
     */
    val pageSize = 10
    private val allTab: String = "All"

    private fun initView(view: View) {
        tab = arguments?.getString("TAB") ?: ""
        searchContent = arguments?.getString("SEARCH_CONTENT") ?: null
        // With no arguments the fragment loads at once; with arguments but no AUTO_FETCH key,
        // Bundle.getBoolean yields false and nothing loads until refresh.
        val isAutoFetch = arguments?.getBoolean("AUTO_FETCH") ?: true

        mRv = view.findViewById(R.id.rv)
        mSwipLayout = view.findViewById(R.id.swip_layout)
        adapter = MultiTypeAdapter()

        // Each result click is logged the same way: positions 0 through pageSize, inclusive, send
        // the page-one event with the index appended (index 3 gives the base name plus 3), and
        // higher positions send the page-two event; then the presenter opens the item and a
        // generic CLICK event with JumpToDetail is posted.
        adapter?.register(SearchArticle::class.java, SearchArticleBinder(null) { article, index ->
            if (index <= pageSize) {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_clickresult_page1_index_.value + index)
            } else {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_clickresult_page2)
            }
            presenter.clickArticle(article)
            EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SearchContent.value)
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToDetail.value).post()
        })
        adapter?.register(SearchVideo::class.java, SearchVideoBinder(null) { video, index ->
            if (index <= pageSize) {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_clickresult_page1_index_.value + index)
            } else {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_clickresult_page2)
            }
            presenter.clickVideo(video)
            EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SearchContent.value)
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToDetail.value).post()
        })
        // Show more switches tabs only when the host activity itself implements SearchView;
        // otherwise only the analytics event fires.
        adapter?.register(SearchMoreItem::class.java, SearchMoreBinder { tab: String ->
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_click_showmore)
            activity?.let {
                if (it is SearchView) {
                    it.showTab(tab)
                }
            }
        })

        // Shared by the question binder and the answer binder, so a question tapped inside an
        // answer row is logged and opened like a plain question.
        val clickListener: (Question_id: String, index: Int) -> Unit = { question_id, index ->
            if (index <= pageSize) {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_clickresult_page1_index_.value + index)
            } else {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_clickresult_page2)
            }
            presenter.clickQuestion(question_id)
            EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SearchContent.value)
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToDetail.value).post()
        }
        adapter?.register(SearchQuestion::class.java, SearchQuestionBinder(null, clickListener))

        adapter?.register(SearchLoadingItem::class.java, SearchLoadingBinder())
        adapter?.register(SearchImage::class.java, SearchImageBinder(null) { question, index ->
            if (index <= pageSize) {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_clickresult_page1_index_.value + index)
            } else {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_clickresult_page2)
            }
            presenter.clickImage(question)
            EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SearchContent.value)
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToDetail.value).post()
        })
        val answerListener: (question_id: String, answer_id: String, index: Int) -> Unit = { question_id, answer_id, index ->
            if (index <= pageSize) {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_clickresult_page1_index_.value + index)
            } else {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_clickresult_page2)
            }
            presenter.clickAnswer(question_id, answer_id)
            EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SearchContent.value)
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToDetail.value).post()
        }
        adapter?.register(SearchAnswer::class.java, SearchAnswerBinder(null, clickListener, answerListener))
        // The trailing lambda serves the follow button, passing the user id and endCallback on to
        // presenter.followOrUnfollow.
        adapter?.register(SearchUser::class.java, SearchUserBinder(accountRepo, { uId, index ->
            if (index <= pageSize) {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_clickresult_page1_index_.value + index)
            } else {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_clickresult_page2)
            }
            presenter.clickProfile(uId)
            EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SearchContent.value)
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToDetail.value).post()
        }) { userId, endCallback ->
            presenter.followOrUnfollow(userId, endCallback)
        })
        adapter?.register(SearchHashTag::class.java, SearchHashTagBinder())
        adapter?.register(SearchLoadingItem::class.java, SearchLoadingBinder())
        // Dua clicks only post the generic CLICK event; nothing goes through the presenter here.
        adapter?.register(DailyDuas::class.java, DuaEditBinder(clickCallback = {
            EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SearchContent.value)
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToDetail.value).post()

        }))
        adapter?.register(SearchHeaderItem::class.java, SearchHeaderBinder())
        // The ad binder watches the view's lifecycle, so it follows the view rather than the
        // fragment.
        adapter?.register(HomeAdEntity::class.java, SearchAdBinderTypeB().also {
            viewLifecycleOwner.lifecycle.addObserver(it)
        })


        // Refresh discards the current position and asks for the first page again.
        mSwipLayout.setOnRefreshListener {
            page = 0
            loadData(page)
        }
        // The RecyclerView gets this wrapper, not the MultiTypeAdapter, so item changes are
        // announced through loadMoreWrapper.
        loadMoreWrapper = LoadmoreWrapper(adapter!!)
        loadMoreWrapper?.setLoadingLayout(R.layout.load_more_loading_layout)
        // The footer shows its loading state before the next page is requested; page itself only
        // advances once showResults reports the new page.
        loadMoreWrapper?.setOnLoadMoreListener {
            loadMoreWrapper?.showLoading()
            loadData(page + 1)
        }
        loadMoreWrapper?.setOnRetryListener {
            loadMoreWrapper?.showLoading()
            loadData(page)
        }
        mRv.layoutManager = LinearLayoutManager(requireContext())
        mRv.adapter = loadMoreWrapper
        if (isAutoFetch) {
            loadData(page)
        }
    }

    /**
     * The presenter's callback with the list to display; adapter items are replaced, not appended,
     * and page is taken from the response.
     */
    override fun showResults(content: List<Any>, haveNext: Boolean, page: Int, lastPage: Int) {
        if (tab.contentEquals(allTab) && page == 0) {
            this.lastPage = lastPage
        }
        this.page = page
        mSwipLayout.isRefreshing = false
        // An empty first page shows a single SearchLoadingItem(false) in place of results and
        // leaves the load-more state unchanged.
        if (content.isEmpty() && page == 0) {
            adapter?.items = listOf(SearchLoadingItem(false))
            loadMoreWrapper?.notifyDataSetChanged()
        } else {
            if (mRemoteConfig.isAdEnabled()
                && mRemoteConfig.isSearchAdEnabled() && tab.contentEquals(allTab)) {
                val resultContent = ArrayList<Any>()
                // firstAdPosition is 1 - lastPage, so the first ad goes at index lastPage + 1 and
                // each later ad three slots after the one before, leaving two results between ads.
                val firstAdPosition = 2 - (this.lastPage + 1)
                if (content.isNotEmpty()) {
                    resultContent.addAll(content)
                    var insertCount = 0

                    // an ad after every two results, the first one shifted by lastPage
                    var index = 2 - firstAdPosition
                    // With lastPage 0 and five results: an ad goes in at 1 (size 6), then at 4
                    // (size 7); the next index, 7, is not below 7, giving r0, ad, r1, r2, ad, r3,
                    // r4. The bound grows with each insert.
                    while (index < resultContent.size) {
                        val adEntity = HomeAdEntity()
                        resultContent.add(index, adEntity)
                        insertCount++
                        index = (insertCount + 1) * 2 + insertCount - firstAdPosition
                    }
                }
                adapter?.items = resultContent
            } else
                adapter?.items = content
            loadMoreWrapper?.notifyDataSetChanged()
            loadMoreWrapper?.setHasMore(haveNext)
        }
    }

    /**
     * On page 0 the list becomes the lone SearchLoadingItem(false) placeholder; on later pages the
     * existing items stay and the footer switches to its error state, whose retry listener asks
     * for page again.
     */
    override fun showSelectedTab(page: Int) {
        mSwipLayout.isRefreshing = false
        if (page == 0) {
            adapter?.items = listOf(SearchLoadingItem(false))
        } else {
            loadMoreWrapper?.showLoadError()
        }
        loadMoreWrapper?.notifyDataSetChanged()
    }

    /**
     * Rewinds page to rollbackPage before handing the cached data to the presenter, so a load-more
     * issued before any new showResults asks for rollbackPage + 1.
     */
    fun showCachedResults(data: List<Any>, rollbackPage: Int, cachePage: Int) {
        this.page = rollbackPage
        presenter.appendResults(data, cachePage)
    }

    /**
     * Runs for each RelationChanged posted while the view exists; user rows match when user_id as
     * a string equals otherUid, and follow_status becomes 1 if followed, else 0. The adapter is
     * notified even when nothing matched.
     */
    @Subscribe
    fun followChange(event: Friends.RelationChanged) {
        logInfo("followChange $event")
        adapter?.items?.let { data ->
            data.forEach {
                if (it is SearchUser) {
                    if (it.user_id.toString() == event.relationshipEntity.otherUid) {
                        it.follow_status = if (event.relationshipEntity.followed) 1 else 0
                    }
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_search_main, container, false)
        initView(view)
        // Registering after initView means events never arrive before adapter exists; the matching
        // unregister in onDestroyView ties the subscription to the view rather than the fragment.
        EventBus.getDefault().register(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun loadData(page: Int) {
        presenter.fetch(searchContent, tab, page, pageSize)
    }

    override fun setPresenter(presenter: SearchPresenter) {
    }

    override fun isLazyLoadEnabled(): Boolean = true
}
