package co.lanrozo.module.quran.home.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.account.AccountManager
import app.databinding.QuranHomeFragmentBinding
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.ad.AdClient
import co.lanrozo.module.quran.detail.data.QuranDetailLocalRepo
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.quran.model.repository.QuranRepo
import co.rendavo.android.util.RemoteConfig
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import logging.CrashReporter
import quran.display.PageStore
import javax.inject.Inject

/**
 * The Quran index: last read, then the surah, juz and favourite lists in tabs (the three fragments
 * share this screen's [QuranHomeViewModel]). Opened from the home tab, the widget (with a surah and
 * ayah to go on to), a campaign or an ad; the title bar leads to the settings and the search.
 */
class QuranHomeActivity : BaseAnalyticsActivity() {
    @Inject
    lateinit var accountManager: AccountManager
    @Inject
    lateinit var adClient: AdClient
    @Inject
    lateinit var crashReporter: CrashReporter
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var quranDetailRepo: QuranDetailRepo
    @Inject
    lateinit var quranDetailLocalRepo: QuranDetailLocalRepo
    @Inject
    lateinit var pageStore: PageStore
    @Inject
    lateinit var quranRepo: QuranRepo

    private lateinit var binding: QuranHomeFragmentBinding
    private val viewModel by lazy { vmProvider.get(QuranHomeViewModel::class.java) }

    override fun getPath(): String = FA.SCREEN.TabQuran.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_quran_home)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val pages = listOf<Pair<Int, () -> Fragment>>(
            R.string.quran_home_tab_sura to { QuranHomeSuraFragment() },
            R.string.quran_home_tab_juz to { QuranHomeJuzFragment() },
            R.string.favorite to { QuranHomeFavoriteFragment() }
        )
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position].second()
            override fun getPageTitle(position: Int): CharSequence = getString(pages[position].first)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        findViewById<android.view.View>(R.id.ivSetting)?.setOnClickListener {
            ActivityNavigator.openQuranSettings(this, SC.LOCATION.QURAN_HOME_PAGE.value, getPath())
        }
        findViewById<android.view.View>(R.id.llSearch)?.setOnClickListener { ActivityNavigator.openQuranSearch(this) }
        findViewById<android.view.View>(R.id.quranClose)?.setOnClickListener { finish() }
        // the last-read card: observing lastRead also has its source store the widgets' last read
        viewModel.lastRead.observe(this) {}
        viewModel.lastReadTitle.observe(this) { findViewById<android.widget.TextView>(R.id.tv_surah_ayah)?.text = it }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // From the widget: go on to the surah and ayah it showed.
        val surah = intent.getIntExtra("intent_extra_chapter_id", -1)
        if (savedInstanceState == null && surah > 0) {
            ActivityNavigator.openQuranDetail(this, surah, -1, intent.getIntExtra("itent_extra_verse_id", 1),
                intent.getStringExtra("FROM_PAGE") ?: getPath())
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshHomeItems()
        viewModel.refreshLastRead()
    }
}
