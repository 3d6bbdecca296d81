/*
 * Runs the Quran search screen: it binds the layout to QuranSearchViewModel and fills three lists
 * (suggestions and results, history, trending) whose taps either put text in the search box and
 * start a search or open the Quran detail screen. Control goes initView, then a storage permission
 * check, then setUpContent, then registerItemBinders. Until setUpContent runs, dataBinding is
 * unassigned, so anything that touches it earlier needs an isInitialized guard, as onPause has.
 * Analytics calls tag events with getPath() and log a page view on each resume.
 */
package co.lanrozo.module.quran.search.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import account.AccountRepository
import app.databinding.QuranSearchBinding
import app.quran.analytics.QuranAnalytics
import logging.CrashReporter
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.KeyboardUtils as KeyboardHelper
import co.rendavo.android.util.PermissionHelper
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.homepage.ui.itemBinders.RetryBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.quran.search.data.entity.QuranSearchHistoryEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchNumberAssociativeEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchNumberResultEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchTranslationAssociativeEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchTranslationResultEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchTrendingEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchWordAssociativeEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchWordResultEntity
import co.lanrozo.module.quran.search.viewModel.QuranSearchViewModel
import co.lanrozo.utls.ArabicTextUtils
import com.bravevan.quran.manager.UmmaQuranManager
import com.blankj.utilcode.util.KeyboardUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import t5.QuranSearchNumberAssociativeAdapter
import t5.QuranSearchHistoryAdapter
import t5.QuranSearchNumberResultAdapter
import t5.QuranSearchTranslationAssociativeAdapter
import t5.QuranSearchTranslationResultAdapter
import t5.QuranSearchTrendingAdapter
import t5.QuranSearchWordAssociativeAdapter
import t5.QuranSearchWordResultAdapter

class QuranSearchActivity : BaseAnalyticsActivity() {

    /**
     * Resolved lazily, so vmProvider is first read when the binding or a click handler needs the
     * view model, not at construction.
     */
    private val viewModel by lazy { vmProvider.get(QuranSearchViewModel::class.java) }

    /**
     * Must be assigned before initView runs: the permission error path reads it, and reading an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var crashlytics: CrashReporter

    /**
     * Read by setUpContent for the user id, so it has the same assignment requirement as
     * crashlytics.
     */
    lateinit var accountRepo: AccountRepository

    /**
     * Serves both associative suggestions and final results in rvSecond; MultiTypeAdapter picks
     * the binder by the item's entity class.
     */
    private val associativeAdapter = MultiTypeAdapter()

    private val historyAdapter = MultiTypeAdapter()

    private val trendingAdapter = MultiTypeAdapter()

    /**
     * Must run after dataBinding is assigned, because every click lambda and each adapter
     * assignment below reads it.
     */
    private fun registerItemBinders() {

        associativeAdapter.register(QuranSearchNumberAssociativeEntity::class.java,
            QuranSearchNumberAssociativeAdapter { // word association number
                // searching is raised before the box text changes, so anything the view model does
                // on that change already sees it true.
                viewModel.searching = true
                dataBinding.searchInput.setText(it.text)
                // Puts the cursor after the inserted text; for a 9-character suggestion the
                // selection becomes 9.
                dataBinding.searchInput.setSelection(dataBinding.searchInput.length())
                viewModel.searchResultFromAssociative(it)
                KeyboardUtils.hideSoftInput(dataBinding.searchInput)

                // The event is tagged with this screen's path from getPath().
                QuranAnalytics.logAssociativeWordsClick(getPath())
            })

        //  Association word
        associativeAdapter.register(QuranSearchWordAssociativeEntity::class.java,
            QuranSearchWordAssociativeAdapter {
                viewModel.searching = true
                dataBinding.searchInput.setText(it.text)
                dataBinding.searchInput.setSelection(dataBinding.searchInput.length())
                viewModel.searchResultFromAssociative(it)
                KeyboardUtils.hideSoftInput(dataBinding.searchInput)

                QuranAnalytics.logAssociativeWordsClick(getPath())
            })

        // Association translation
        associativeAdapter.register(QuranSearchTranslationAssociativeEntity::class.java,
            QuranSearchTranslationAssociativeAdapter {
                viewModel.searching = true
                dataBinding.searchInput.setText(it.text)
                dataBinding.searchInput.setSelection(dataBinding.searchInput.length())
                viewModel.searchResultFromAssociative(it)
                KeyboardUtils.hideSoftInput(dataBinding.searchInput)

                QuranAnalytics.logAssociativeWordsClick(getPath())
            })

        //Verse number result
        associativeAdapter.register(QuranSearchNumberResultEntity::class.java,
            QuranSearchNumberResultAdapter { chapter, verse ->
                ActivityNavigator.openQuranDetail(
                    this,
                    chapter,
                    verseId = verse,
                    fromPage = SC.LOCATION.QURAN_SEARCH.value
                )
            })

        //Word result
        associativeAdapter.register(QuranSearchWordResultEntity::class.java,
            QuranSearchWordResultAdapter { chapter ->
                ActivityNavigator.openQuranDetail(
                    this,
                    chapter,
                    fromPage = SC.LOCATION.QURAN_SEARCH.value
                )
            })

        // Translation result
        associativeAdapter.register(QuranSearchTranslationResultEntity::class.java,
            QuranSearchTranslationResultAdapter { chapter, verse ->
                ActivityNavigator.openQuranDetail(
                    this,
                    chapter,
                    verseId = verse,
                    fromPage = SC.LOCATION.QURAN_SEARCH.value
                )
            })

        //Retry
        associativeAdapter.register(RetryItem::class.java, RetryBinder {})

        dataBinding.rvSecond.adapter = associativeAdapter

        historyAdapter.register(QuranSearchHistoryEntity::class.java,
            QuranSearchHistoryAdapter {
                // The history item passes a nullable string; setText shows null as empty, and
                // orEmpty turns it into "" before it reaches searchResult.
                QuranAnalytics.logHistoryClick(getPath(), it)

                viewModel.searching = true
                dataBinding.searchInput.setText(it)
                dataBinding.searchInput.setSelection(dataBinding.searchInput.length())
                viewModel.searchResult(it.orEmpty())
                KeyboardUtils.hideSoftInput(dataBinding.searchInput)
            })
        dataBinding.rvFirst.adapter = historyAdapter

        // Trending taps run the same sequence as history taps, logging first and then searching
        // with the tapped text.
        trendingAdapter.register(QuranSearchTrendingEntity::class.java,
            QuranSearchTrendingAdapter {
                QuranAnalytics.trackTrendingClick(getPath(), it)

                viewModel.searching = true
                dataBinding.searchInput.setText(it)
                dataBinding.searchInput.setSelection(dataBinding.searchInput.length())
                viewModel.searchResult(it.orEmpty())
                KeyboardUtils.hideSoftInput(dataBinding.searchInput)
            })

        dataBinding.rvThird.adapter = trendingAdapter
    }

    private lateinit var dataBinding: QuranSearchBinding

    private fun setUpContent() {
        // Initialized once per process with the current user id; the check skips it when the
        // screen is opened again.
        if (!UmmaQuranManager.isInitialized()) {
            UmmaQuranManager.initialize(application, accountRepo.userId())
        }

        // The content view is set here through DataBindingUtil rather than from layoutResourceID.
        dataBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_quran_search)
        // With a lifecycle owner, LiveData bound in the layout updates the views while the
        // activity is active.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        dataBinding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }

        // A tap on the search box only logs a search-box click.
        dataBinding.searchInput.setOnClickListener {
            onClearClick(it)
        }

        registerItemBinders()

        // The screen opens without the soft keyboard showing or the input holding focus.
        KeyboardHelper.hideKeyboardAndFocus(this, dataBinding.searchInput)
    }

    private fun onNavigationClick(v: View) {
        QuranAnalytics.trackSearchBackClick()
        finish()
    }

    private fun onClearClick(v: View) {
        QuranAnalytics.logSearchBoxClick()
    }

    private fun onPermissionGranted() {
        setUpContent()
    }

    /**
     * Content is built only after storage permission: if it is already held, setUpContent runs at
     * once; otherwise it runs only when the request is accepted, and a refusal or a request error
     * calls onBackPressed without building any content.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val hasPermission = PermissionHelper.hasStoragePermission(this)
        if (!hasPermission) {
            val request = PermissionHelper.requestStorage(this, true)
              .subscribe({
                  if (it.isAccepted) {
                      onPermissionGranted()
                  } else {
                      onBackPressed()
                  }
              }, {
                  crashlytics.logError(it)
                  onBackPressed()
              })

            // Added to the base class's disposable so the pending permission result can be
            // disposed with the rest.
            disposable.add(request)
        } else {
            setUpContent()
        }
    }

    override fun getPath(): String {
        return FA.SCREEN.QuranSearchPage.value
    }

    override fun registerObserver() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun onPause() {
        super.onPause()
        // onPause can run while the permission dialog is up, before setUpContent has assigned
        // dataBinding.
        if (::dataBinding.isInitialized) {
            KeyboardUtils.hideSoftInput(dataBinding.searchInput)
        }
    }

    override fun onResume() {
        super.onResume()
        // The source is always the Quran home page, even when resuming after returning from the
        // detail screen.
        val from = SC.LOCATION.QURAN_HOME_PAGE.value
        val to = SC.LOCATION.QURAN_SEARCH
        // The background value is the string resource chosen by ArabicTextUtils for the current
        // dark-mode state.
        val background = getString(ArabicTextUtils.darkModeStringRes(this))
        QuranAnalytics.logPageView(from, to, background = background)
    }
}
