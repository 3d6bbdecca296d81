/*
 * Hosts the Quran read-mode settings screen, where a tab pager offers three views: verse list,
 * Mushaf and book. Startup runs initData to read the intent extras, then initView inflates the
 * binding and asks for storage permission. Once permission is granted, initializeQuranPage starts
 * UmmaQuranManager and builds the tabs. setUpTabLayout selects the stored read mode, styles the
 * tabs for dark or light theme, and shows lock icons from the subscription state. A result code of
 * 999 from a launched screen stores Mushaf mode and closes the screen, and going back always
 * returns result 321.
 */
package co.lanrozo.module.quran.setting.readmode

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.account.AccountManager
import app.databinding.ActivityQuranReadModeBinding
import app.quran.analytics.QuranAnalytics
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.utls.ArabicTextUtils
import com.bravevan.quran.entity.QuranDetailReadMode
import com.bravevan.quran.manager.UmmaQuranManager
import com.google.android.material.tabs.TabLayout
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.CrashReporter
import statusbar.StatusBarHelper

class QuranReadModeActivity : BaseAnalyticsActivity() {
    private lateinit var binding: ActivityQuranReadModeBinding
    /**
     * Created lazily, so vmProvider is first used when setUpTabLayout observes the subscription
     * state.
     */
    private val subscriptionStatusViewModel by lazy {
        vmProvider.get(SubscriptionStatusViewModel::class.java)
    }
    /**
     * initData overwrites this with the FROM_PAGE extra, which can be null, so the default applies
     * only before initData runs.
     */
    private var fromPage: String? = SC.LOCATION.QURAN_HOME_PAGE.value

    @Inject
    lateinit var accountRepo: AccountManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var quranDetailRepo: QuranDetailRepo

    @Inject
    lateinit var crashlytics: CrashReporter

    /**
     * These defaults match the fallbacks initData passes to getIntExtra, so the values stay 2 and
     * 1 when the extras are absent.
     */
    private var chapterId: Int? = 2
    private var verseId: Int? = 1

    private fun setUpTabLayout() {
        // The remote flag is read once and used twice: it is passed to the Mushaf and book
        // fragments, and it decides whether the subscription observer shows the lock icons.
        val isQuranReadViewLocked = remoteConfig.isQuranReadViewLocked()
        // Fragment order and title order must stay the same, because positions 0, 1 and 2 are
        // hard-coded below for the initial selection, titles, lock icons and analytics.
        val fragmentList = mutableListOf(
                ListViewFragment(),
                MushafViewFragment.newInstance(isQuranReadViewLocked),
                BookViewFragment.newInstance(isQuranReadViewLocked),
        )
        val fragmentTitles = mutableListOf(
                getString(R.string.verse),
                "Mushaf",
                getString(R.string.txt_book)
        )
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)!!
        val viewPager = findViewById<ViewPager>(R.id.view_pager)!!
        viewPager.adapter = ReadModePagerAdapter(supportFragmentManager, fragmentList, fragmentTitles)
        tabLayout.setupWithViewPager(viewPager)

        // Maps the stored mode to a pager page: LIST_MODE goes to 0, PAGE_MODE goes to 2 (book),
        // and any other mode, Mushaf included, goes to 1.
        when (quranDetailRepo.getReadMode()) {
            QuranDetailReadMode.LIST_MODE -> viewPager.setCurrentItem(0)
            QuranDetailReadMode.PAGE_MODE -> viewPager.setCurrentItem(2)
            else -> viewPager.setCurrentItem(1)
        }
        for (position in 0..tabLayout.tabCount) {
            // The custom badge layout replaces the default tab view, so each title is set again
            // below by position.
            tabLayout.getTabAt(position)?.setCustomView(R.layout.layout_badge_new)
            val titleView = tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.title_tab)
            // The initially selected tab is coloured here because the selection listener is added
            // later and does not fire for the tab that is already selected.
            if (position == tabLayout.selectedTabPosition) titleView?.setTextColor(activityTitleColor)
            when (position) {
                0 -> titleView?.text = getString(R.string.verse)
                1 -> titleView?.text = "Mushaf"
                2 -> titleView?.text = getString(R.string.txt_book)
            }
        }
        // Lock icons are looked up only after the custom views are set, and only for the Mushaf
        // and book tabs; the verse tab never shows a lock.
        val ivLockMushaf = tabLayout.getTabAt(1)?.customView?.findViewById<ImageView>(R.id.titleLock)
        val ivLockBook = tabLayout.getTabAt(2)?.customView?.findViewById<ImageView>(R.id.titleLock)
        // When the lock flag is off, the observer leaves both icons at their layout visibility.
        // When it is on, they are visible for non-subscribers and INVISIBLE for subscribers, so
        // the tab width does not change.
        subscriptionStatusViewModel.subscribedLiveData.observe(this) {
            if (isQuranReadViewLocked) {
                if (!it) {
                    ivLockMushaf?.visibility = View.VISIBLE
                    ivLockBook?.visibility = View.VISIBLE
                } else {
                    ivLockMushaf?.visibility = View.INVISIBLE
                    ivLockBook?.visibility = View.INVISIBLE
                }
            }
        }
        // This background goes to tabs as they become unselected; the selected tab always gets the
        // pelorous drawable.
        val bgTab = if (QuranSetting.isDarkModeEnabled(this))
            ContextCompat.getDrawable(this, R.drawable.bg_round_raisin_black_tab)
        else
            ContextCompat.getDrawable(this, R.drawable.bg_round_grey_gainsboro_tab)
        tabLayout.getTabAt(tabLayout.selectedTabPosition)?.view?.background = ContextCompat.getDrawable(this, R.drawable.bg_round_pelorous_tab)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val titleView = tab?.customView?.findViewById<TextView>(R.id.title_tab)
                titleView?.setTextColor(activityTitleColor)
                tab?.view?.background = ContextCompat.getDrawable(this@QuranReadModeActivity, R.drawable.bg_round_pelorous_tab)

                // The position is turned into an analytics value: 0 gives ayat, 1 gives mushaf,
                // and anything else, including a null tab, gives buku.
                QuranAnalytics.trackReadModeTabClick(when (tab?.position) {
                    0 -> FA.PARAMS_VALUE.ayat.name
                    1 -> FA.PARAMS_VALUE.mushaf.name
                    else -> FA.PARAMS_VALUE.buku.name
                })
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val titleView = tab?.customView?.findViewById<TextView>(R.id.title_tab)
                titleView?.setTextColor(ContextCompat.getColor(this@QuranReadModeActivity, R.color.bright_grey))
                tab?.view?.background = bgTab
            }
        })
        // Runs after the tabs exist because it resets the tab layout background and its text
        // colours.
        applyThemeColors()
    }

    /**
     * This is a getter, so it reads the current dark-mode setting on every access instead of
     * caching it.
     */
    private val activityTitleColor get() = if (QuranSetting.isDarkModeEnabled(this))
        ContextCompat.getColor(this, R.color.black_dark_mode)
    else
        ContextCompat.getColor(this, R.color.white)


    private fun updateViewSelectionVisibility() {
        // The flag controls the first-visit snackbar. onActivityResult clears it once a selection
        // returns result code 999.
        val isFirstLandingScreen = accountRepo.getTrueSetting(this, "first_view_selection") as Boolean
        if (isFirstLandingScreen)
            binding.layoutSnackbar.visibility = View.VISIBLE
        else
            binding.layoutSnackbar.visibility = View.GONE
    }

    private fun applyThemeColors() {
        val isNightMode = QuranSetting.isDarkModeEnabled(this)
        val colorBackground = if (isNightMode) ContextCompat.getColor(this, R.color.black_dark_mode)
        else ContextCompat.getColor(this, R.color.white)

        val color = if (isNightMode) ContextCompat.getColor(this, R.color.white)
        else ContextCompat.getColor(this, R.color.black_bunker)

        val iconBack = if (isNightMode) R.drawable.ic_back_toolbar_white
        else R.drawable.ic_back

        val bgTab = if (isNightMode)
            R.drawable.bg_round_raisin_black_tab
        else
            R.drawable.bg_round_grey_gainsboro_tab

        binding.contentLayout.setBackgroundColor(colorBackground)
        binding.appbar.setBackgroundColor(colorBackground)
        binding.toolbar.setNavigationIcon(iconBack)
        binding.toolbarTitle.setTextColor(color)
        binding.bgRounded.setBackgroundResource(bgTab)
        binding.tabLayout.setBackgroundResource(bgTab)
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.bright_grey), activityTitleColor)

        // Sets the light-status-bar flag only in light mode so the status icons turn dark.
        // Assigning systemUiVisibility replaces any other flags.
        StatusBarHelper.setStatusBarColor(this, colorBackground, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            if (!isNightMode)
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    override
    fun initData(extra: Bundle?) {
        // Runs before initView, so fromPage and the ids are set before the page is built.
        fromPage = intent.getStringExtra("FROM_PAGE")
        chapterId = intent.getIntExtra("intent_extra_chapter_id", 2)
        verseId = intent.getIntExtra("itent_extra_verse_id", 1)

    }

    override
    fun initView(savedInstanceState: Bundle?) {
        // The binding is inflated before the permission check because initializeQuranPage uses it.
        binding = ActivityQuranReadModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!PermissionHelper.hasStoragePermission(this)) {
            // If permission is denied or the request fails, onBackPressed closes the screen with
            // result 321; in the failure case the error is logged first.
            disposable.add(PermissionHelper.requestStorage(this, true).subscribe(
                    { result ->
                        if (result.isAccepted)
                            initializeQuranPage()
                        else onBackPressed()
                    },
                    { err ->
                        crashlytics.logError(err)
                        onBackPressed()
                    }
            ))
        } else {
            initializeQuranPage()
        }
    }

    override fun registerObserver() {

    }

    private fun initializeQuranPage() {
        with(UmmaQuranManager) {
            // The manager is initialised only if it is not already initialised, so reopening this
            // screen does not start it again.
            if (!isInitialized()) initialize(application, accountRepo.getUserId2())
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Tab setup runs in lifecycleScope, so the coroutine is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            setUpTabLayout()
        }
        updateViewSelectionVisibility()
    }

    /**
     * Returns -1 because the content view comes from the binding set in initView.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 999 clears the first-selection flag, saves Mushaf as the read mode, and
        // finishes without setting the 321 result.
        if (resultCode == 999) {
            accountRepo.putDefaultTrueFlag(this, "first_view_selection", false)
            quranDetailRepo.setReadMode(QuranDetailReadMode.MUSHAF_MODE)
            finish()
        }
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives 321.
        setResult(321)
        super.onBackPressed()
    }

    /**
     * Logs the read mode settings screen view.
     */
    override fun onResume() {
        // Called on every resume. If the extra was missing, fromPage.toString() yields "null", and
        // the mode label is the string resource chosen for the current dark-mode state.
        super.onResume()
        QuranAnalytics.logReadModeSettingsView(
                fromSrc = fromPage.toString(),
                at = SC.LOCATION.QURAN_SETTING_READ_MODE,
                mode = getString(ArabicTextUtils.darkModeStringRes(this))
        )
    }

    /**
     * Supplies the screen name that the analytics base activity reports.
     */
    override fun getPath(): String = FA.SCREEN.QuranSettingReadMode.value

    companion object
}
