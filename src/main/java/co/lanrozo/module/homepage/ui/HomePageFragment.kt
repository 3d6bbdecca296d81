package co.lanrozo.module.homepage.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.AccountManager
import app.compass.CompassManager
import app.singleton.SubscriptionPrefs
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.event.ShowAd
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.LocationUpdateManager
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.module.ad.AdClient
import co.lanrozo.module.exprayer.repo.PrayerTimeExRepo
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import javax.inject.Inject
import logging.CrashReporter
import org.greenrobot.eventbus.EventBus
import storage.AppSession

/**
 * The home tab of the main screen (fragment_homepage_new): the next prayer and the time left to
 * it, the daily verse and the last read verse, daily duas, qibla, and the mosque and halal finders.
 * Pull to refresh (or the "today" item of the bottom menu) loads it all again.
 */
class HomePageFragment : BaseFragment() {

    @Inject
    lateinit var accountRepo: AccountManager

    @Inject
    lateinit var adClient: AdClient

    @Inject
    lateinit var appSession: AppSession

    @Inject
    lateinit var compassOrientationDelegate: CompassManager

    @Inject
    lateinit var crashlytics: CrashReporter

    @Inject
    lateinit var locationUpdateManager: LocationUpdateManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var prayerRepository: PrayerTimeExRepo

    @Inject
    lateinit var prayerTimeManager: PrayerTimeManager

    @Inject
    lateinit var subscriptionCache: SubscriptionPrefs

    val viewModel: NewHomePageViewModel by lazy {
        vmProvider[NewHomePageViewModel::class.java]
    }

    private var scrollView: NestedScrollView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var prayerNameText: TextView? = null
    private var remainingTimeText: TextView? = null
    private var dailyVerseCard: View? = null
    private var lastReadCard: View? = null

    override fun getPath(): String = SC.LOCATION.HOMEPAGE_UMMA_V2.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = R.layout.fragment_homepage_new

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        scrollView = rootView.findViewById(R.id.new_home_page_scroll)
        refreshLayout = rootView.findViewById(R.id.srl_refresh)
        prayerNameText = rootView.findViewById(R.id.txtPrayerName)
        remainingTimeText = rootView.findViewById(R.id.txtPrayerRemainingTime)
        dailyVerseCard = rootView.findViewById(R.id.homeDailyVerseContent)
        lastReadCard = rootView.findViewById(R.id.homeLastReadQuranCardContent)

        refreshLayout?.setOnRefreshListener {
            refreshPage()
            refreshLayout?.isRefreshing = false
        }
        initListener(rootView)
    }

    private fun initListener(rootView: View) {
        // The card opens the verse for a result; its button opens it as a plain detail page.
        dailyVerseCard?.setOnClickListener { HomePageFragmentInitListenerClosure1x19x1(this).invoke() }
        dailyVerseCard?.findViewById<View>(R.id.dailyVerseButton)
            ?.setOnClickListener { HomePageFragmentInitListenerClosure1x24x1(this).invoke() }
        lastReadCard?.setOnClickListener { HomePageFragmentInitListenerClosure1x20x1(this).invoke() }
        lastReadCard?.findViewById<View>(R.id.dailyVerseButton)
            ?.setOnClickListener { HomePageFragmentInitListenerClosure1x25x1(this).invoke() }
        rootView.findViewById<View>(R.id.cardMosqueContent)
            ?.setOnClickListener { HomePageFragmentInitListenerClosure1x21x1(this).invoke() }
        rootView.findViewById<View>(R.id.homeCardHalalContent)
            ?.setOnClickListener { HomePageFragmentInitListenerClosure1x22x1(this).invoke() }
        rootView.findViewById<View>(R.id.homeDailyDuasContent)
            ?.setOnClickListener { ActivityNavigator.openDuas(requireContext()) }
        rootView.findViewById<View>(R.id.homeQiblaLivesContent)
            ?.setOnClickListener { ActivityNavigator.openQibla(requireContext()) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getLastSeen()
    }

    override fun registerObserver() {
        viewModel.nextPrayerTimeName.observe(viewLifecycleOwner) { prayerNameText?.text = it }
        viewModel.remainingTimeLiveData.observe(viewLifecycleOwner) { remainingTimeText?.text = it }
        viewModel.dailyVerse.observe(viewLifecycleOwner) { verse ->
            verse ?: return@observe
            showVerse(dailyVerseCard, verse.chapterName, verse.original, verse.translation)
        }
        viewModel.lastReadVerse.observe(viewLifecycleOwner) { verse ->
            verse ?: return@observe
            showVerse(lastReadCard, verse.chapterName, verse.originalText, verse.translationText)
        }
    }

    private fun showVerse(card: View?, title: String?, origin: String?, translation: String?) {
        card ?: return
        card.findViewById<TextView>(R.id.tvSubTitle)?.text = title
        card.findViewById<TextView>(R.id.tvTextOrigin)?.text = origin
        card.findViewById<TextView>(R.id.tvTextTranslation)?.text = translation
    }

    /** Loads every card again and goes back to the top of the page. */
    fun refreshPage() {
        if (!isAdded) return
        scrollView?.scrollTo(0, 0)
        viewModel.getPrayerTimes()
        viewModel.fetchCheckInData()
        viewModel.fetchStatisticQuran()
        viewModel.getLastSeen()
    }

    /** Asks the main screen's ad flow for the interstitial of [sceneId] (shown if the scene allows it). */
    fun trackInterstitial(sceneId: String) {
        EventBus.getDefault().post(ShowAd(sceneId))
    }

    /**
     * The finder page of a card (mosques, halal food): a map search for the card's [title] around
     * the user's stored location, or anywhere when none is stored.
     */
    fun formatTitle(title: String): String {
        val query = Uri.encode(title)
        val location = prayerTimeManager.getLocationInfo()
            ?: return "https://maps.example/search/?api=1&query=$query"
        return "https://maps.example/search/?api=1&query=$query&center=${location.latitude},${location.longitude}"
    }

    fun openQuranDetail(chapterId: Int, verseId: Int) {
        ActivityNavigator.openQuranDetail(
            requireContext(),
            chapterId,
            null,
            verseId,
            SC.LOCATION.HOMEPAGE_UMMA_V2.value
        )
    }

    companion object {
        fun newInstance(): HomePageFragment = HomePageFragment()
    }
}
