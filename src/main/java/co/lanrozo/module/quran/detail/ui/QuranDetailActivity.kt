/*
 * Hosts the Quran reading screen: it turns the chapter, verse and juz extras of its launching
 * intent into a page number and shows one of three reading fragments (list, page, mushaf) in a
 * single container, switching them whenever the view model's selected read mode changes. Content
 * is only built once storage permission is held; if the permission is refused, the screen backs
 * out. When the taklim campaign setting is on, a text button starts and stops a recording with a
 * countdown through RecordQuranViewModel, whose state arrives through a broadcast receiver
 * registered in onResume and unregistered in onPause. Results from launched screens trigger
 * reloads, restyling or forwarding a result code, and analytics are logged on resume, on record
 * toggles and when the app leaves the foreground.
 */
package co.lanrozo.module.quran.detail.ui

import app.account.AccountManager
import app.quran.analytics.QuranAnalytics
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OperationAnalyticHelper
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.PermissionHelper
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel
import co.lanrozo.module.quran.record.RecordQuranViewModel
import co.lanrozo.module.quran.widget.QuranSmallWidget
import co.lanrozo.module.quran.widget.QuranWidget
import co.lanrozo.utls.ArabicTextUtils
import com.bravevan.quran.entity.QuranDetailReadMode
import com.bravevan.quran.manager.UmmaQuranManager
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranPageType
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.databinding.QuranDetailBinding5 as QuranDetailBinding
import events.TranslationEvent
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.CrashReporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quran.display.PageStore
import statusbar.StatusBarHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Builds its view lazily: nothing is inflated until initContent, so every member that touches
 * dataBinding relies on that call having happened.
 */
class QuranDetailActivity : BaseAnalyticsActivity() {

    companion object

    @Inject
    lateinit var crashlytics: CrashReporter

    @Inject
    lateinit var accountRepo: AccountManager

    @Inject
    lateinit var quranDetailRepo: QuranDetailRepo

    @Inject
    lateinit var quranInfo: PageStore

    /**
     * Created on first access from the base class's vmProvider and shared with the fragments
     * through getViewModel.
     */
    private val quranViewModel: QuranDetailViewModel by lazy {
        vmProvider.get(QuranDetailViewModel::class.java)
    }

    /**
     * Owns the recording and countdown services, the countdown receiver and the LiveData that
     * drive the record button.
     */
    private val recordViewModel: RecordQuranViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(RecordQuranViewModel::class.java)
    }

    /**
     * Assigned only in initContent; showReadMode checks isInitialized, while the other users of
     * dataBinding assume initContent has already run.
     */
    private lateinit var dataBinding: QuranDetailBinding

    internal fun getViewModel(): QuranDetailViewModel = quranViewModel

    /**
     * The three fragments are kept here so that a mode switch reuses them; initFragments either
     * recovers them from the fragment manager or creates them.
     */
    private var listFragment: QuranListViewPagerFragment? = null
    private var pageFragment: QuranDetailPageFragment? = null
    private var mushafFragment: MushafPagerFragment? = null

    /**
     * The read mode last seen; null until firstReadMode emits or onResume copies curSelectedMode,
     * and compared in refreshItem and getScreenLocation.
     */
    private var currentReadMode: QuranDetailReadMode? = null
    /**
     * Set when a request code 111 or 321 returns, so refreshItem reloads from the last-read
     * position; showReadMode or applySettingChange clears it again.
     */
    private var isFromSetting = false
    /**
     * -1 means no chapter was passed; it is still passed to the page lookup and the list fragment.
     */
    private var chapterId = -1
    private var verseId = 1
    /**
     * Only tested against -1 to decide the fromJuz flag for the page and mushaf fragments.
     */
    private var juzId = -1
    private var pageNumber = 1
    /**
     * Overwritten in initData by getStringExtra, which may be null; getScreenLocation then reports
     * the text "null", since toString on a null String? gives that.
     */
    private var fromPage: String? = SC.LOCATION.QURAN_HOME_PAGE.value
    /**
     * These three fields hold the settings read in initView; refreshItem compares them with the
     * current settings to decide whether to reload verses.
     */
    private var isZenbenexEnabled = true
    private var isTransliterationEnabled = true
    private var fontSize = 1

    @DrawableRes
    private val startIconRes = R.drawable.ic_red_start

    @DrawableRes
    private val stopIconRes = R.drawable.ic_red_stop

    override fun getPath(): String = FA.SCREEN.QuranDetailAll.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    /**
     * Also re-run from onNewIntent with a null bundle, after setIntent has swapped in the new
     * extras.
     */
    override fun initData(savedInstanceState: Bundle?) {
        chapterId = intent.getIntExtra("intent_extra_chapter_id", -1)
        verseId = intent.getIntExtra("itent_extra_verse_id", 1)
        juzId = intent.getIntExtra("intent_extra_juz_id", -1)
        fromPage = intent.getStringExtra("FROM_PAGE")
        // The page comes from chapter and verse only; the juz id affects nothing beyond the
        // fromJuz flag, so an intent with juz id 3 gives fromJuz true.
        pageNumber = quranInfo.getPageNumber(chapterId, verseId)
        initFragments(pageNumber, juzId!=-1)
        refreshItem()
        // Stored as a string; the record and analytics methods read it back through
        // getSelectedSurahId.
        QuranSetting.setSelectedSurahId(this, chapterId.toString())
    }

    /**
     * Takes a snapshot of the display settings before any content exists, then builds content
     * either at once or after the storage request succeeds.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The isRegistered check keeps a repeated call from registering twice, which EventBus
        // would reject.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        isZenbenexEnabled = QuranSetting.isZenbenexColorEnabled(this)
        isTransliterationEnabled = QuranSetting.isTransliterationEnabled(this)
        fontSize = QuranSetting.getSelectedFontSize(this) ?: 1
        if (!PermissionHelper.hasStoragePermission(this)) {
            // The subscription goes into the activity's disposable container; a refusal or an
            // error calls onBackPressed, so initContent never runs.
            val disposable: Disposable = PermissionHelper.requestStorage(this, true)
                    .subscribe({ response ->
                        if (response.isAccepted()) {
                            initContent()
                        } else {
                            onBackPressed()
                        }
                    }, { error ->
                        crashlytics.logError(error)
                        onBackPressed()
                    })
            this.disposable.add(disposable)
        } else {
            initContent()
        }
    }

    /**
     * Runs four independent steps in order: restyle the record button, reload after settings,
     * redraw after a font change, then act on the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only in the campaign does the button show recording state, which may have changed while
        // another screen was on top.
        if (QuranSetting.isFromTaklimCampaign(this)) {
            if (recordViewModel.isRecording(this)) {
                dataBinding.contentText.setCompoundDrawablesWithIntrinsicBounds(stopIconRes, 0, 0, 0)
            } else {
                showStartButton()
            }
        }
        when (requestCode) {
            // Both request codes are treated as a return from settings.
            111, 321 -> {
                isFromSetting = true
                refreshItem()
            }
        }

        // if font size has been changed.
        val newFontSize = QuranSetting.getSelectedFontSize(this) ?: 1
        // Compares against the fontSize read in initView; list mode redraws through the detail
        // fragment's refreshDarkMode and page mode through refreshPage.
        if (fontSize != newFontSize) {
            listFragment?.run {
                if (isAdded) getDetailFragment()?.refreshDarkMode()
            }
            pageFragment?.run {
                if (isAdded) refreshPage()
            }
        }

        // Results 11 and 13 are forwarded to this screen's caller and close it.
        when (resultCode) {
            11 -> {
                setResult(11)
                finish()
            }
            13 -> {
                setResult(13)
                finish()
            }
            // Result 33 restyles the status bar and every added fragment for the current dark-mode
            // setting, and forwards 33 without closing.
            33 -> {
                applyStatusBarStyle()
                setResult(33)
                listFragment?.run {
                    if (isAdded) applyDarkMode()
                }
                mushafFragment?.run {
                    if (isAdded) {
                        applyDarkMode()
                        refreshFragmentPages()
                    }
                }
                pageFragment?.run {
                    if (isAdded) refreshPage()
                }
            }
        }
    }

    private fun initContent() {
        // Keeps the display awake while the reading content is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The reading engine is initialized once per process with the account's user id as its
        // token.
        if (!UmmaQuranManager.isInitialized()) {
            val token = accountRepo.getUserId2()
            UmmaQuranManager.initialize(application, token)
        }
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_quran_detail)
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(quranViewModel)

        // Runs the page-initialization closure in a coroutine on the main thread, so it starts
        // after initContent returns.
        GlobalScope.launch(Dispatchers.Main) {
            QuranDetailActivityInitViewInitializeQuranPageClosure(this@QuranDetailActivity).invoke(this)
        }

        updateButtonVisibility()
        applyStatusBarStyle()
        setupRecordButton()
        // Each time content is built, the open date and the last-read time are saved.
        saveOpenDate()
        quranDetailRepo.setLastReadTime(System.currentTimeMillis())
    }

    /**
     * In dark mode the status bar gets the black_dark_mode color, otherwise white. On API 23 and
     * above, light mode sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons turn dark. Assigning
     * systemUiVisibility replaces all its flags, so dark mode's 0 clears them.
     */
    private fun applyStatusBarStyle() {
        val isDark = QuranSetting.isDarkModeEnabled(this)
        StatusBarHelper.setColor(this, if(isDark) ContextCompat.getColor(this, R.color.black_dark_mode) else ContextCompat.getColor(this, R.color.white), 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val flags = if (!isDark) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                0
            }
            decorView.systemUiVisibility = flags
        }
    }

    private fun setupRecordButton() {
        dataBinding.contentText.setOnClickListener {
            requestPermissionAndRecord()
        }
    }

    /**
     * Needs both audio and storage permission; a refusal leaves recording untouched, while an
     * error in the request closes the screen.
     */
    private fun requestPermissionAndRecord() {
        if (!PermissionHelper.hasAudioAndStoragePermission(this)) {
            val disposable: Disposable = PermissionHelper.requestStorageAndAudio(this, true)
                .subscribe({ response ->
                    if (response.isAccepted()) {
                        toggleRecord()
                    }
                }, {
                    onBackPressed()
                })
            this.disposable.add(disposable)
        } else {
            toggleRecord()
        }
    }

    /**
     * Uses the view model's saved recording flag: stopping finishes the countdown before stopping
     * services, and starting begins both services.
     */
    private fun toggleRecord() {
        if (recordViewModel.isRecording(this)) {
            recordViewModel.finishCountdown(this)
            stopRecordListeners()
            trackRecordStop()
        } else {
            startRecordListeners()
            trackRecordStart()
        }
    }

    /**
     * The record service, the countdown service and the saved started flag are switched on
     * together.
     */
    private fun startRecordListeners() {
        recordViewModel.startRecordService(this)
        recordViewModel.startCountdownService(this)
        recordViewModel.setRecordingStarted(this, true)
    }

    /**
     * The countdown is left to callers: toggleRecord and the countdown observer finish it, and
     * onStop cancels it.
     */
    private fun stopRecordListeners() {
        recordViewModel.stopRecordService(this)
        recordViewModel.setRecordingStarted(this, false)
    }

    override fun onStop() {
        // Only when the whole app goes to the background; covering this screen with another screen
        // of the app keeps the recording running.
        if (!OracleApp.isAppOnForeground(this)) {
            // Track page left
            if (QuranSetting.isFromTaklimCampaign(this)) {
                stopRecordListeners()
                recordViewModel.cancelCountdown(this)
                trackPageLeave()
            }
        }
        super.onStop()
        // Saves reading time for the current user with the base class's showDuration on every
        // stop.
        OperationAnalyticHelper.saveUserReadQuranTime(AccountManager.getCurrentUserId(), showDuration)
    }

    /**
     * Fragments already held are kept by initFragments, so new extras reach the screen through
     * refreshItem and the view model rather than through new fragment arguments.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData(null)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * The load event is logged before currentReadMode is updated, because getScreenLocation
     * compares it with the mode now selected.
     */
    override fun onResume() {
        super.onResume()
        val originLocation: String = getScreenLocation()
        val location: SC.LOCATION = getLocation()
        val darkMode: String = getString(ArabicTextUtils.darkModeStringRes(this))
        val taklimStatus: String = getTaklimStatus()
        val pageType: String = getPageType()
        val fontSize: String = getFontSizeName()

        QuranAnalytics.logQuranOnLoad(
            originLocation,
            location,
            darkMode,
            taklimStatus,
            pageType,
            fontSize
        )
        // For example, going from LIST_MODE to PAGE_MODE makes getScreenLocation above report
        // QURAN_LIST_PAGE; after this line the two modes match again.
        currentReadMode = quranViewModel.curSelectedMode.value
        // Paired with unregisterReceiver in onPause; unregistering a receiver that is not
        // registered throws IllegalArgumentException, so the two calls must stay balanced.
        registerCountdownReceiver()

    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(recordViewModel.countdownReceiver)
    }

    /**
     * Runs on the main thread for each TranslationEvent: the translation type is reloaded first,
     * so the redrawn page uses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTranslation(translationEvent: TranslationEvent) {
        UmmaQuranManager.reloadTranslationType()
        quranViewModel.refreshCurrPage()
    }

    /**
     * The listening flag from the intent is passed through to the verse loader.
     */
    private fun refreshItem() {
        val isClickListEntry = intent.getBooleanExtra("itent_extra_is_listening", false)
        quranViewModel.curSelectedMode
        // Reloads the verse list only when the read mode, the zenbenex or transliteration setting,
        // or the font size differs from the values held here. The elvis binds before !=, so a
        // missing font size compares as 1.
        if (quranViewModel.curSelectedMode.value != currentReadMode
            || (isZenbenexEnabled != QuranSetting.isZenbenexColorEnabled(this)
                    || isTransliterationEnabled != QuranSetting.isTransliterationEnabled(this))
            || fontSize != QuranSetting.getSelectedFontSize(this) ?: 1) {
            // The two toggle snapshots are refreshed here, so the next call only reloads on a new
            // change.
            isZenbenexEnabled = QuranSetting.isZenbenexColorEnabled(this)
            isTransliterationEnabled = QuranSetting.isTransliterationEnabled(this)
            // After settings, the reading position comes from the stored last-read entity,
            // defaulting to chapter 1, verse 1 when there is none.
            if (isFromSetting) {
                chapterId = quranDetailRepo.getLastReadEntity()?.chapterId?:1
                verseId = quranDetailRepo.getLastReadEntity()?.verseId?:1
            }
            // The verse list is loaded on the IO dispatcher; the view model delivers the results
            // to the fragments.
            GlobalScope.launch(Dispatchers.IO) {
                quranViewModel.initVerseListByChapterId(chapterId, verseId, isClickListEntry)
            }
        }
    }

    private fun saveOpenDate() {
        // Saved as day/month/year digits, formatted with the device's default locale.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val openDate = dateFormat.format(Date())

        QuranSetting.setDateOpenQuran(this, openDate)
    }

    /**
     * If the mode is unchanged since the last resume, the intent's origin is reported; otherwise
     * the location of the mode that was left.
     */
    private fun getScreenLocation(): String {
        return if (quranViewModel.curSelectedMode.value == currentReadMode)
            fromPage.toString()
        else
            if (currentReadMode == QuranDetailReadMode.LIST_MODE)
                SC.LOCATION.QURAN_LIST_PAGE.value
            else
                SC.LOCATION.QURAN_BOOK_PAGE.value
    }

    private fun getLocation(): SC.LOCATION {
        return if (quranViewModel.curSelectedMode.value == QuranDetailReadMode.LIST_MODE)
            SC.LOCATION.QURAN_LIST_PAGE
        else
            SC.LOCATION.QURAN_BOOK_PAGE
    }

    private fun getTaklimStatus(): String = if (QuranSetting.isFromTaklimCampaign(this)) "active" else "inactive"

    /**
     * Reads the mode saved in the repository, not the LiveData; any value other than list or page,
     * including null, counts as mushaf.
     */
    private fun getPageType(): String {
        return when (quranDetailRepo.getReadMode()) {
            QuranDetailReadMode.LIST_MODE -> QuranPageType.LIST.type
            QuranDetailReadMode.PAGE_MODE -> QuranPageType.BOOK.type
            else  -> QuranPageType.MUSHAF.type
        }
    }

    private fun getFontSizeName(): String {
        // A missing size counts as 1, "medium"; 3 and every other value above 2 give "extra
        // large".
        return when (QuranSetting.getSelectedFontSize(this) ?: 1) {
            0 -> "small"
            1 -> "medium"
            2 -> "large"
            else -> "extra large"
        }
    }

    private fun getUserStatus(): String = if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status

    /**
     * Reports whether the countdown is active: "yes" only when countdownActiveData holds true, and
     * "no" for false or null.
     */
    private fun getDarkModeStatus(): String {
        return if (recordViewModel.countdownActiveData.value == true) {
            "yes"
        } else {
            "no"
        }
    }

    /**
     * Returns early before initContent, so mode emissions that arrive before content exists are
     * dropped. One transaction hides every other visible fragment, then either places the mode's
     * fragment in the container with replace if it is not added, or shows it.
     */
    private fun showReadMode(readMode: QuranDetailReadMode) {
        if (!::dataBinding.isInitialized) {
            return
        }

        val transaction = supportFragmentManager.beginTransaction()

        when (readMode) {
            QuranDetailReadMode.LIST_MODE -> {
                val listFragment = listFragment!!
                hideOtherFragments(transaction, listFragment)
                when {
                    !listFragment.isAdded -> transaction.replace(R.id.fragmentContainer, listFragment)
                    else -> transaction.show(listFragment)
                }
            }
            QuranDetailReadMode.PAGE_MODE -> {
                val pageFragment = pageFragment!!
                hideOtherFragments(transaction, pageFragment)
                when {
                    !pageFragment.isAdded -> transaction.replace(R.id.fragmentContainer, pageFragment)
                    else -> {
                        transaction.show(pageFragment)
                        // Only the page fragment, when re-shown, passes the settings-return flag
                        // to the view model; for the other modes the flag is simply cleared below.
                        applySettingChange()
                    }
                }
            }
            QuranDetailReadMode.MUSHAF_MODE -> {
                val mushafFragment = mushafFragment!!
                hideOtherFragments(transaction, mushafFragment)
                when {
                    !mushafFragment.isAdded -> transaction.replace(R.id.fragmentContainer, mushafFragment)
                    else -> transaction.show(mushafFragment)
                }
            }
        }
        if (isFromSetting) {
            isFromSetting = false
        }
        // Commits synchronously, so isAdded is current for the tracking methods, and tolerates a
        // state that has already been saved.
        transaction.commitNowAllowingStateLoss()
    }

    private fun applySettingChange() {
        if (isFromSetting) {
            quranViewModel.setIsFromSetting(true)
            isFromSetting = false
        }
    }

    /**
     * Hides every visible fragment in the manager except the target, not only the three reading
     * fragments.
     */
    private fun hideOtherFragments(currentTransaction: FragmentTransaction, currentFragment: Fragment) {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment != currentFragment && fragment.isVisible) currentTransaction.hide(fragment)
        }
    }

    /**
     * After recreation the fragment manager still holds the old fragments, so these are picked up
     * first and new instances are created only for the types missing.
     */
    private fun initFragments(pageNumber: Int, fromJuz: Boolean) {
        supportFragmentManager.fragments.forEach {
            when (it) {
                is QuranListViewPagerFragment -> listFragment = it
                is QuranDetailPageFragment -> pageFragment = it
                is MushafPagerFragment -> mushafFragment = it
            }
        }
        if (listFragment == null) {
            listFragment = QuranListViewPagerFragment.newInstance(chapterId)
        }
        if (pageFragment == null) {
            pageFragment = QuranDetailPageFragment.newInstance(pageNumber, fromJuz)
        }
        if (mushafFragment == null) {
            mushafFragment = MushafPagerFragment.getInstance(pageNumber, fromJuz)
        }
    }

    /**
     * The receiver belongs to recordViewModel and only receives broadcasts with this action.
     */
    private fun registerCountdownReceiver() {
        registerReceiver(
            recordViewModel.countdownReceiver,
            IntentFilter("co.lanrozo.countdown_br")
        )
    }

    /**
     * Mode changes swap fragments, the first mode sets the baseline for location analytics, and
     * countdown state drives the record button.
     */
    override fun registerObserver() {
        quranViewModel.curSelectedMode.observe(this, Observer {
            showReadMode(it)
        })
        quranViewModel.firstReadMode.observe(this, Observer {
            currentReadMode = it
        })
        // Any value other than true, including false, stops recording, logs the stop, restores the
        // start button and finishes the countdown.
        recordViewModel.countdownActiveData.observe(this, Observer {
            if (it == true) {
                dataBinding.contentText.setCompoundDrawablesWithIntrinsicBounds(stopIconRes, 0, 0, 0)
            } else {
                stopRecordListeners()
                trackRecordStop()
                showStartButton()
                recordViewModel.finishCountdown(this)
            }
        })
        // While counting, the button text is replaced by the countdown text.
        recordViewModel.countdownTextData.observe(this, Observer {
            dataBinding.contentText.text = it
        })
        // Each emission refreshes both home-screen widgets.
        quranViewModel.updateQuranWidget.observe(this, Observer {
            updateWidget(this)
            updateSmallWidget(this)
        })
    }

    /**
     * Collects the ids of every placed QuranWidget, marks the data of the lv_quran collection as
     * changed, and broadcasts an update for those ids.
     */
    private fun updateWidget(context: Context) {
        val updateIntent = Intent(context, QuranWidget::class.java)
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = appWidgetManager.getAppWidgetIds(
            ComponentName(
                context.applicationContext,
                QuranWidget::class.java
            )
        )
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.lv_quran)

        context.sendBroadcast(updateIntent)
    }

    /**
     * Same as updateWidget, but without notifying collection data.
     */
    private fun updateSmallWidget(context: Context) {
        val updateIntent = Intent(context, QuranSmallWidget::class.java)
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = appWidgetManager.getAppWidgetIds(
            ComponentName(
                context.applicationContext,
                QuranSmallWidget::class.java
            )
        )
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(updateIntent)
    }

    private fun showStartButton() {
        dataBinding.contentText.text = getString(R.string.txt_mulai)
        dataBinding.contentText.setCompoundDrawablesWithIntrinsicBounds(startIconRes, 0, 0, 0)
    }

    /**
     * The record button exists only while the campaign setting is on.
     */
    private fun updateButtonVisibility() {
        if (QuranSetting.isFromTaklimCampaign(this)) {
            dataBinding.contentText.visibility = View.VISIBLE
        } else {
            dataBinding.contentText.visibility = View.GONE
        }
    }

    /**
     * The fragments are checked in the order list, page, mushaf, and the first one that is added
     * decides which start event is logged.
     */
    private fun trackRecordStart() {
        if (listFragment?.isAdded == true) {
            val darkMode = getString(ArabicTextUtils.darkModeStringRes(this))
            QuranAnalytics.logListStartRecordClick(
                darkMode,
                getUserStatus(),
                QuranSetting.getSelectedSurahId(this)
            )
        } else if (pageFragment?.isAdded == true) {
            val darkMode = getString(ArabicTextUtils.darkModeStringRes(this))
            QuranAnalytics.logBookStartRecordClick(
                darkMode,
                getUserStatus(),
                QuranSetting.getSelectedSurahId(this)
            )
        } else if (mushafFragment?.isAdded == true) {
            val darkMode = getString(ArabicTextUtils.darkModeStringRes(this))
            QuranAnalytics.trackStartRecordBookClick(
                darkMode,
                getUserStatus(),
                QuranSetting.getSelectedSurahId(this)
            )
        }
    }

    /**
     * Uses the same order as trackRecordStart to pick the stop event.
     */
    private fun trackRecordStop() {
        if (listFragment?.isAdded == true) {
            val darkMode = getString(ArabicTextUtils.darkModeStringRes(this))
            QuranAnalytics.trackStopRecordListClick(
                darkMode,
                getUserStatus(),
                QuranSetting.getSelectedSurahId(this)
            )
        } else if (pageFragment?.isAdded == true) {
            val darkMode =
                getString(ArabicTextUtils.darkModeStringRes(this))
            QuranAnalytics.trackStopRecordBookClick(
                darkMode,
                getUserStatus(),
                QuranSetting.getSelectedSurahId(this)
            )
        } else if (mushafFragment?.isAdded == true) {
            val darkMode = getString(ArabicTextUtils.darkModeStringRes(this))
            QuranAnalytics.logStopRecordClick(
                darkMode,
                getUserStatus(),
                QuranSetting.getSelectedSurahId(this)
            )
        }
    }

    /**
     * Logged from onStop when the app goes to the background in the campaign; the third value is
     * the countdown state from getDarkModeStatus.
     */
    private fun trackPageLeave() {
        if (listFragment?.isAdded == true) {
            val darkMode = getString(ArabicTextUtils.darkModeStringRes(this))
            QuranAnalytics.logListPageMinimize(darkMode, getUserStatus(), getDarkModeStatus())
        } else if (pageFragment?.isAdded == true) {
            val darkMode = getString(ArabicTextUtils.darkModeStringRes(this))
            QuranAnalytics.logBookPageMinimize(
                darkMode,
                getUserStatus(),
                getDarkModeStatus()
            )
        } else if (mushafFragment?.isAdded == true) {
            QuranAnalytics.logMushafPageMinimize(
                getString(ArabicTextUtils.darkModeStringRes(this)),
                getUserStatus(),
                getDarkModeStatus()
            )
        }
    }
}
