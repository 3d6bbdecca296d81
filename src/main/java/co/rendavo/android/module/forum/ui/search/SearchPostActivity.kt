/*
 * Runs the forum post search screen: the user types a term or picks one from the saved history,
 * and the injected presenter performs the search. The presenter's callbacks through SearchPostView
 * then switch the screen between the history list, the result list and the loading manager's empty
 * or retry views. The history and result layouts are toggled by visibility, while
 * LoadingAndRetryManager wraps contentLayout to show content, empty or retry states. onCreate must
 * build the loading manager and both adapters before any view callback runs, since those lateinit
 * fields are read there.
 */
package co.rendavo.android.module.forum.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivitySearchPostBinding
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.widget.LoadMoreWrapperWithState
import co.rendavo.android.widget.datastate.LoadingAndRetryManager
import retry.OnRetryListener
import com.sylalor.android.R
import search.SearchPostPresenter
import search.SearchPostView
import javax.inject.Inject

class SearchPostActivity : BaseActivity2(), SearchPostView {
    @Inject
    lateinit var searchPresenter: SearchPostPresenter

    private lateinit var binding: ActivitySearchPostBinding

    private lateinit var loadAndRetryLayout: LoadingAndRetryManager
    private lateinit var historyAdapterSearch: SearchHistoryAdapter
    private lateinit var searchResultAdapter: LoadMoreWrapperWithState<SearchPostViewModule>

    /**
     * Passes the field text as is, with no trimming or blank check.
     */
    private fun performSearch(key: String) {
        searchPresenter.search(key)
    }

    /**
     * The argument is not kept; every call goes through the injected searchPresenter field.
     */
    override fun setPresenter(presenter: SearchPostPresenter) {
        // ignore
    }

    override fun useInject(): Boolean {
        return true
    }

    /**
     * Returns to the history view: content is shown, results are hidden, and the history layout is
     * made visible only if history exists. It never hides the history layout; notifyHistoryChanged
     * does that once history becomes empty.
     */
    private fun updateLayoutState() {
        loadAndRetryLayout.showContent()
        if (searchPresenter.getHistory().isNotEmpty()) {
            binding.historyLayout.visibility = View.VISIBLE
        }
        binding.searchResultLayout.visibility = View.GONE
    }

    /**
     * A failed first page replaces the whole content with the retry view. A failed later page
     * keeps the loaded results and marks only the adapter's footer as failed.
     */
    override fun showLoadError(firstPage: Boolean) {
        if (firstPage) {
            loadAndRetryLayout.showRetry()
        } else {
            searchResultAdapter.showFailed()
        }
    }

    /**
     * Visibility is only turned off here; showing history again is left to updateLayoutState.
     * Replacing the items also updates the adapter's row count, so the clear-all row disappears
     * when one entry remains.
     */
    override fun notifyHistoryChanged() {
        if (searchPresenter.getHistory().isEmpty()) {
            // search history empty, hide history layout
            binding.historyLayout.visibility = View.GONE
        }
        historyAdapterSearch.replaceItems(searchPresenter.getHistory())
    }

    override fun showResults(data: List<SearchPostViewModule>, isFirst: Boolean, hasMore: Boolean) {
        if (isFirst) {
            searchResultAdapter.replaceItems(data)

            // An empty first page shows the empty view but leaves the history and result layout
            // visibility as it was.
            if (data.isEmpty()) {
                // empty result
                loadAndRetryLayout.showEmpty()
            } else {
                loadAndRetryLayout.showContent()
                binding.historyLayout.visibility = View.GONE
                binding.searchResultLayout.visibility = View.VISIBLE
            }
        } else {
            searchResultAdapter.appendItems(data)
        }
        // These calls run for first and later pages alike, so the most recent page decides whether
        // load-more stays on.
        searchResultAdapter.setLoadMoreEnabled(hasMore)
        if (!hasMore) {
            searchResultAdapter.clearLoadMore()
        }
    }

    override fun onBackPressed() {
        // Back leaves the screen only from the history view. From the results, empty or retry view
        // it clears the field instead, and the blank text makes afterTextChanged call
        // updateLayoutState, which returns to history.
        if (binding.searchResultLayout.visibility != View.VISIBLE &&
            loadAndRetryLayout.currentState != LoadingAndRetryManager.STATE.EMPTY &&
            loadAndRetryLayout.currentState != LoadingAndRetryManager.STATE.RETRY
        ) {
            super.onBackPressed()
        } else {
            binding.searchEditText.setText("")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchPostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.searchEditText.setOnFocusChangeListener { _, _ ->
        }
        // A search runs only on the keyboard's search action or on IME_NULL, which a hardware
        // Enter key sends. Returning true consumes those events, and other actions fall through.
        binding.searchEditText.setOnEditorActionListener { textView, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_NULL -> {
                    binding.searchEditText.text?.let { performSearch(it.toString()) }
                    true
                }
                else -> false
            }
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Only a blank field changes the layout; typing text does not start a search.
                if (p0.toString().isBlank()) {
                    updateLayoutState()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // search result
        loadAndRetryLayout = LoadingAndRetryManager(binding.contentLayout, object : OnRetryListener {
            // The retry button reruns the search with the field's current text instead of calling
            // retry, and the blank view text is set to the search-failed message.
            override fun setRetryEvent(retryView: View?) {
                retryView?.let {
                    it.findViewById<View>(R.id.retry_view_button)?.setOnClickListener {
                        searchPresenter.search(binding.searchEditText.text.toString())
                        ThirdPartyAnalytics.logEvent(
                            GA.Category.Forum,
                            GA.Action.ClickLoadingFailedRetry,
                            GA.Label.SearchPostPage.value,
                            null
                        )
                    }
                    it.findViewById<TextView>(R.id.blank_view_text).setText(R.string.search_failed)
                }
            }

            override fun setEmptyEvent(emptyView: View?) {
                emptyView?.let {
                    it.findViewById<ImageView>(R.id.blank_view_image).setImageResource(R.drawable.ic_icon_notfound)
                    it.findViewById<TextView>(R.id.blank_view_text).setText(R.string.no_result_found_try_again)
                }
            }
        })

        // history list
        historyAdapterSearch = SearchHistoryAdapter()
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.historyRecyclerView.adapter = historyAdapterSearch
        // The list is filled once here; later changes arrive through notifyHistoryChanged.
        historyAdapterSearch.replaceItems(searchPresenter.getHistory())
        // Clear-all and delete only forward to the presenter and log an event; these handlers do
        // not change the adapter.
        historyAdapterSearch.listener = object : SearchHistoryAdapter.OnHistoryActionListener {
            override fun onClearAll() {
                searchPresenter.clearHistory()
                ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.SearchPostClearAllHistory)
            }

            override fun onHistoryDeleted(text: String) {
                searchPresenter.removeHistory(text)
                ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.SearchPostClearOneHistory)
            }

            // The search starts before setText. Because the new text is not blank,
            // afterTextChanged leaves the layout alone, and the cursor is then moved to the end of
            // the term.
            override fun onHistorySelected(text: String) {
                searchPresenter.search(text)
                binding.searchEditText.setText(text)
                binding.searchEditText.setSelection(text.length)
                ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.SearchPostSelectHistory)
            }
        }

        val adapter = SearchPostAdapter()
        adapter.listener = object: SearchPostAdapter.OnItemClickListener {
            override fun onItemClick(data: SearchPostViewModule, pos: Int) {
                searchPresenter.onPostClick(data)
                ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.ClickSearchFeedsIndex, pos.toString(), null)
            }
        }
        searchResultAdapter = LoadMoreWrapperWithState(adapter)
        binding.searchResultRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchResultRecyclerView.adapter = searchResultAdapter

        // Both a load-more trigger and a footer retry show the loading footer first and then call
        // searchPresenter.retry().
        searchResultAdapter.setLoadMoreListener {
            searchResultAdapter.showLoading()
            searchPresenter.retry()
        }
        searchResultAdapter.setRetryListener {
            searchResultAdapter.showLoading()
            searchPresenter.retry()
        }

        updateLayoutState()
    }
}
