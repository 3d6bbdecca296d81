/*
 * Runs a search screen: a text box whose edits are debounced into searches, a list of past
 * searches mixed with ad slots, and a tabbed pager that shows results per tab. User input reaches
 * doSearch either after a typing pause, from the keyboard action, or from a tap on a history row;
 * doSearch shows a loading dialog and calls the injected presenter. The presenter answers through
 * the SearchView callbacks, which swap between the history panel and the result tabs. The handler,
 * the adapters and the view fields are shared by these paths and are all set up in initView during
 * onCreate.
 */
package co.rendavo.android.module.search.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.BaseActivity
import co.rendavo.android.module.search.entity.SearchTabs
import co.rendavo.android.module.search.itemViews.SearchAdBinderTypeB
import co.rendavo.android.module.search.itemViews.SearchHistory
import co.rendavo.android.module.search.itemViews.SearchLoadingBinder
import co.rendavo.android.module.search.itemViews.SearchLoadingItem
import co.rendavo.android.module.search.itemViews.SearchHistoryViewBinder
import co.rendavo.android.module.search.mvp.SearchMainPresenterImp
import co.rendavo.android.module.search.mvp.SearchPresenter
import co.rendavo.android.module.search.mvp.SearchView
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.module.homepage.repo.entity.HomeAdEntity

import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.sylalor.android.R

import javax.inject.Inject

import co.rendavo.android.util.ToastUtils2

class SearchMainActivity : BaseActivity(), SearchView {

    override fun useInject(): Boolean {
        return true
    }

    /**
     * The presenter comes from the injected field, so this setter keeps nothing.
     */
    override fun setPresenter(presenter: SearchPresenter) {
    }

    override fun getPath(): String {
        return FA.SCREEN.SearchContent.value
    }

    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    @Inject
    lateinit var presenter: SearchMainPresenterImp

    private lateinit var mIvBack: ImageView
    private lateinit var mEtSearch: EditText
    private lateinit var mIvClear: ImageView
    private lateinit var topFrameLayout: LinearLayout
    private lateinit var mBtnClearAll: ImageView
    private lateinit var mRvHistory: RecyclerView
    private lateinit var mLlSearchHistory: LinearLayout
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager: ViewPager
    private lateinit var mFlSearchContainer: LinearLayout
    private lateinit var mLlRecent: LinearLayout

    /**
     * Message id that marks a pending debounced search on the handler; it is used both to post and
     * to cancel it.
     */
    private val searchMessageWhat = 100
    private val searchDelayMillis = 1500L

    private var handler: Handler? = null

    private var tabTitles: List<String>? = null

    private val historyAdapter = MultiTypeAdapter()

    private val pagerAdapter = SearchTabsAdapter(supportFragmentManager)

    /**
     * Built on first use, which is the cancel-listener setup in initView, so it exists before any
     * search can show it.
     */
    private val loadingDialog by lazy { DialogUtil.createLoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_main)
        initView()
    }

    override fun onDestroy() {
        // Drops any pending debounced search so doSearch cannot run after the screen is gone.
        handler?.removeMessages(searchMessageWhat)
        super.onDestroy()
    }

    private fun initView() {
        mIvBack = findViewById(R.id.iv_back)
        mEtSearch = findViewById(R.id.et_search)
        mIvClear = findViewById(R.id.ic_clear)
        topFrameLayout = findViewById(R.id.topFrameLayout)
        mBtnClearAll = findViewById(R.id.btn_clear_all)
        mRvHistory = findViewById(R.id.rv_history)
        mLlSearchHistory = findViewById(R.id.ll_search_history)
        mTabLayout = findViewById(R.id.tabLayout)
        mViewPager = findViewById(R.id.viewPager)
        mFlSearchContainer = findViewById(R.id.fl_container)
        mLlRecent = findViewById(R.id.ll_recent)

        mIvBack.setOnClickListener(::onBackClick)
        mEtSearch.setOnEditorActionListener(::onEditorAction)
        mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the clear icon only while there is text; INVISIBLE keeps its layout space,
                // so the search box does not shift.
                val isEmpty = s == null || s.isEmpty()
                if (isEmpty) {
                    mIvClear.visibility = View.INVISIBLE
                } else {
                    mIvClear.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that starts with whitespace is wiped. For example, typing a single space
                // into an empty box gives start 0, count 1 and a blank string, so the box is reset
                // to empty. That reset runs these watchers again, and the search scheduled later
                // returns early because the text is empty.
                if (start == 0 && count > 0 && s != null && s.isBlank()) {
                    mEtSearch.setText("")
                }
                // debounce: search runs once typing pauses
                handler!!.removeMessages(searchMessageWhat)
                handler!!.sendEmptyMessageDelayed(searchMessageWhat, searchDelayMillis)
                if (start == 0 && count > 0) {
                    // first character input just now
                    ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_input_first_character)
                }
            }
        })

        // The handler must exist before any text change, because the watcher above dereferences it
        // with !!. Nothing edits the text before this point.
        initHandler()

        mTabLayout.addOnTabSelectedListener(TabClickListener())

        mIvClear.setOnClickListener(::onClearClick)
        mBtnClearAll.setOnClickListener(::onClearAllClick)

        mRvHistory.layoutManager = LinearLayoutManager(this)
        mRvHistory.adapter = historyAdapter

        val searchSuggestAdData = SearchAdBinderTypeB()
        lifecycle.addObserver(searchSuggestAdData)
        historyAdapter.register(HomeAdEntity::class.java, searchSuggestAdData)
        historyAdapter.register(SearchLoadingItem::class.java, SearchLoadingBinder())
        val searchHistoryBinder = SearchHistoryViewBinder(
            {
                mEtSearch.setText(it.content)
                mEtSearch.setSelection(it.content.length)
                doSearch()
            },
            {
                // 点击删除了某个历史项
                val index = historyAdapter.items.indexOf(it)
                presenter.removeHistory(it)
                if (index >= 0) {
                    historyAdapter.notifyItemRemoved(index)
                }
            })
        historyAdapter.register(SearchHistory::class.java, searchHistoryBinder)
        mViewPager.adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()
        // Posted so focus and the soft keyboard are requested after the edit text is attached to
        // the window.
        mEtSearch.post {
            showKeyboard()
        }

        loadingDialog.setOnCancelListener(::onDialogCancel)

        // The history list arrives asynchronously through showSuggestions, which fills the
        // adapter.
        presenter.loadHistory()
    }

    private fun initHandler() {
        // Returning false marks the message as not handled by the callback. Only the debounce id
        // triggers a search.
        handler = Handler(Handler.Callback {
            if (it.what == searchMessageWhat) {
                doSearch()
            }
            false
        })
    }

    private fun doSearch() {
        // Empty text never starts a search, so a debounce that fires after a clear does nothing.
        if (mEtSearch.text.toString().isEmpty()) {
            return
        }
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_click_enter)
        loadingDialog.show()
        presenter.fetch(mEtSearch.text.toString(), null, 0)
    }

    override fun showSelectedTab(tabId: Int) {
        // Ends the loading state and shows the network-error message.
        loadingDialog.dismiss()
        ToastUtils2.showToast(getString(R.string.net_error))
    }

    override fun showResults(content: List<Any>, isAppend: Boolean, pageIndex: Int, pageSize: Int) {
        // Results go only to the page at index 0, and only when it is a SearchMainFragment.
        val fragment = pagerAdapter.getItem(0)
        if (fragment is SearchMainFragment) {
            fragment.showCachedResults(content, 0, pageSize)
        }
    }

    override fun showSuggestions(list: List<Any>) {
        if (list.isEmpty()) {
            showEmptyRecent()
        } else {
            mLlRecent.visibility = View.VISIBLE
            // The suggestions are copied into a new list so that ad rows can be appended without
            // touching the caller's list. For example, 2 history rows with both ad flags on give 5
            // adapter items.
            val items = mutableListOf<Any>()
            items.addAll(list)
            if (mRemoteConfig.isAdmobEnabled && mRemoteConfig.isSearchPageAdsEnabled) {
                items.add(HomeAdEntity())
                items.add(HomeAdEntity())
                items.add(HomeAdEntity())
            }
            historyAdapter.items = items
        }
        // Runs on both branches, because showEmptyRecent sets items without notifying.
        historyAdapter.notifyDataSetChanged()
    }

    private fun showEmptyRecent() {
        // An empty history hides the recent header. The list then holds up to three ad rows
        // followed by one loading row.
        mLlRecent.visibility = View.GONE
        val list = mutableListOf<Any>()
        if (mRemoteConfig.isAdmobEnabled && mRemoteConfig.isSearchPageAdsEnabled) {
            list.add(HomeAdEntity())
            list.add(HomeAdEntity())
            list.add(HomeAdEntity())
        }
        list.add(SearchLoadingItem(true))
        historyAdapter.items = list
    }

    override fun showHistory(item: SearchHistory) {
        historyAdapter.notifyDataSetChanged()
    }

    private fun showSearchHistory() {
        presenter.loadHistory()
        mLlSearchHistory.visibility = View.VISIBLE
        mFlSearchContainer.visibility = View.GONE
    }

    override fun showTabs(tabs: List<SearchTabs>, searchContent: String) {
        loadingDialog.dismiss()
        mLlSearchHistory.visibility = View.GONE
        mFlSearchContainer.visibility = View.VISIBLE
        this.tabTitles = tabs.map { it.title }
        // Only the first tab gets false as its third argument; every later tab gets true.
        val fragments = tabs.mapIndexed { index, it -> SearchMainFragment.newInstance(it.type, searchContent, index != 0) }
        // The limit equals the number of tabs, so every result page stays alive while the user
        // swipes.
        mViewPager.offscreenPageLimit = tabs.size
        pagerAdapter.setTitles(tabTitles ?: emptyList())
        pagerAdapter.setFragments(fragments)
        pagerAdapter.notifyDataSetChanged()
        // Linked after the adapter has its titles, so the tabs read the new titles.
        mTabLayout.setupWithViewPager(mViewPager)
    }

    override fun showTab(tab: String) {
        // Every matching title sets the current page, so if titles repeat, the last match wins. If
        // no tabs have been shown yet, nothing happens.
        tabTitles?.forEachIndexed { index, s ->
            if (s == tab) {
                mViewPager.currentItem = index
            }
        }
    }

    // -- listener --
    private fun onBackClick(v: View) {
        finish()
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // A search runs only for action id 3. True is returned for every action, so the listener
        // consumes them all.
        if (actionId == 3) {
            doSearch()
        }
        return true
    }

    private fun onClearClick(v: View) {
        // Clearing the text also returns the screen from the result tabs to a reloaded history
        // panel.
        mEtSearch.setText("")
        showSearchHistory()
    }

    private fun onClearAllClick(v: View) {
        val dialog = AlertDialog.Builder(this, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
            .setMessage(R.string.clear_all_history_confirm)
            .setPositiveButton(R.string.clear, ::onClearAllConfirm)
            .setNegativeButton(R.string.cancel, ::onNegativeClick)
            .create()
        dialog.show()
        // The buttons are looked up after show(), once the dialog has created them.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }

    class TabClickListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The tab text is appended to the event name. A null tab appends the text "null".
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_search_click_tab_.value + tab?.text)
        }
    }

    // -- util methods --
    private fun showKeyboard() {
        mEtSearch.requestFocus()
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mEtSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun onClearAllConfirm(di: DialogInterface, v: Int) {
        di.dismiss()
        // Only the positive button clears history, and the clear itself is left to the presenter.
        presenter.clearHistory()
    }

    private fun onNegativeClick(di: DialogInterface, v: Int) {
        di.dismiss()
    }

    private fun onDialogCancel(di: DialogInterface?) {
        // Cancelling the loading dialog, for example with back, asks the presenter to stop the
        // current search.
        presenter.cancelSearch()
    }
}
