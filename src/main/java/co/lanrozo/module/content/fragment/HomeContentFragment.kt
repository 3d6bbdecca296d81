/*
 * Shows the home page's content channels as tabs in a pager with a scrolling indicator, plus
 * search, channel-editing and back-to-top buttons, and records screen and click events both as
 * LogObject entries and through the FA event builder. setupTabs first fills the tabs from lists
 * the view model's repository loads, then the allData observer rebuilds the fixed, ordered and
 * recommended lists from the response, resets the adapter's tags and picks a starting tab from the
 * arguments. Those three lists live in HomePageViewModel and are also handed to the channel
 * chooser dialog. A tab can also be chosen by name, through an EventBus CardText event or
 * selectTab. vpAdapter and fabVisibleChangeListener are lateinit and set only inside initView, so
 * the observers and FAB calls depend on initView having run first.
 */
package co.lanrozo.module.content.fragment

import app.account.AccountManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.card.CardText
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.channel.data.model.ChannelResponse
import co.rendavo.android.module.channel.data.model.ChannelTag
import co.rendavo.android.module.channel.ui.fragment.ChooseChannelFragment
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.homepage.ui.view.SupportViewPager
import co.lanrozo.module.homepage.viewmodel.HomePageViewModel
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel
import co.lanrozo.utls.removeLiveTags
import co.lanrozo.widget.CustomColorTransitionPagerTitleView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageInfo
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageStatus
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageType
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageUserStatus
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.HomePagePayloadV1
import com.sylalor.android.analytics.dataanalytics.payload.HomepageMainTabMenuPayLoader
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import app.extensions.dpToPx
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import logging.CrashReporter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.support.v4.onPageChangeListener
import app.pager.ChannelTabPagerAdapter
import app.screen.ScreenUtils

/**
 * Overrides hooks of BaseAnalyticsDialog (layoutResourceID, getPath, initView, initData,
 * registerObserver) and takes its view models from the inherited vmProvider.
 */
class HomeContentFragment : BaseAnalyticsDialog() {
    /**
     * Gives the login or not-login status for the tab-menu, search, more and back-to-top logs; the
     * enter, onload and exit logs read homePageViewModel.accountRepo instead.
     */
    @Inject
    internal lateinit var accountRepo: AccountManager

    /**
     * Used only to build the pager adapter in setupTabs.
     */
    @Inject
    internal lateinit var crashlytics: CrashReporter

    /**
     * onCreateView inflates layout_new_homepage_content itself, so no layout id is returned here.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    /**
     * These views are looked up in initView and stay null if the layout lacks the id; each use
     * goes through a safe call.
     */
    private var viewPager: SupportViewPager? = null
    internal var magicIndicator: MagicIndicator? = null
    private var tabTypeIcon: ImageView? = null
    private var backIcon: ImageView? = null
    private var searchIcon: ImageView? = null
    private var toolbar: ViewGroup? = null
    private var coachMarkView: View? = null
    private var backTopButton: FloatingActionButton? = null
    /**
     * Created in setupTabs; the allData observer, selectTab, applyPendingTab and the indicator's
     * adapter all read it, so any of them running before initView would throw.
     */
    internal lateinit var vpAdapter: ChannelTabPagerAdapter
    /**
     * Assigned in initListeners; updateBackTopFab and hideBackTop throw if called before that.
     */
    lateinit var fabVisibleChangeListener: FloatingActionButton.OnVisibilityChangedListener

    /**
     * Last tab name taken from a CardText event or the "tabtype" argument, passed on to selectTab.
     */
    private var tabType: String = ""

    /**
     * Lazy, so the view model is fetched through vmProvider on first use rather than at
     * construction.
     */
    internal val homePageViewModel by lazy { vmProvider.get(HomePageViewModel::class.java) }

    private val newHomePageViewModel by lazy { vmProvider.get(NewHomePageViewModel::class.java) }

    /**
     * Called from the back-to-top button's own click and whenever isBackTopLiveData emits true.
     */
    fun updateBackTopFab() {
        backTopButton?.show(fabVisibleChangeListener)
    }

    fun hideBackTop() {
        backTopButton?.hide(fabVisibleChangeListener)
    }

    override fun getPath(): String {
        return FA.SCREEN.ContentTabHome.value
    }

    /**
     * The lookups read this.view and come first because every later step uses the fields they
     * fill; setupTabs must finish before the observer handles data, since that reads vpAdapter.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        viewPager = this.view?.findViewById(R.id.viewpager)
        magicIndicator = this.view?.findViewById(R.id.magic_indicator)
        tabTypeIcon = this.view?.findViewById(R.id.ivTabtype)
        backIcon = this.view?.findViewById(R.id.ivBack)
        searchIcon = this.view?.findViewById(R.id.ivSearch)
        toolbar = this.view?.findViewById(R.id.toolbar)
        backTopButton = this.view?.findViewById(R.id.back_top_fbn)
        coachMarkView = this.view?.findViewById(R.id.viewCoachMark)

        adjustToolbarHeight()

        setupTabs()

        initListeners()

        // The enter log carries tabChannel as it stands now, the "tab_channel" argument or empty;
        // the observer logs enter again after each successful load.
        logEnterEvent()
        logShowEvent()

    }


    override fun initData(savedInstanceState: Bundle?) {

    }

    companion object {
        fun newInstance(): HomeContentFragment {
            return HomeContentFragment()
        }
    }

    /**
     * Set only from the "tab_channel" argument and in selectTab, so swiping to another page leaves
     * it unchanged. It is the target of the enter, onload and exit logs and applyPendingTab's
     * fallback.
     */
    private var tabChannel: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The default keeps the field non-empty-safe: a missing key gives "" instead of null.
            tabChannel = it.getString("tab_channel", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        accountRepo.putContentFragment(context, true)

        // onCreateView can run more than once for one fragment instance while unregister happens
        // only in onDestroy, so the check keeps EventBus from rejecting a second register of the
        // same subscriber.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }

        return inflater.inflate(R.layout.layout_new_homepage_content, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)

        // The exit log reports whatever channel tabChannel last held.
        logExitEvent(tabChannel)
        logHideEvent()
    }

    /**
     * Delivered on the main thread because it moves the pager and refreshes the adapter; the
     * event's text is treated as a tab name.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewTabSelected(type: CardText) {
        tabType = type.text.toString()
        selectTab(tabType)
    }

    override fun registerObserver() {

        // Runs for every emission. Only SUCCESS with non-null data rebuilds the tabs, while the
        // onload and show logs at the end are sent for every status.
        homePageViewModel.allData.observe(this,
            Observer<Resource<ChannelResponse>> { result ->
                if (result.status == Status.SUCCESS) {
                    result.data?.let { data ->
                        data.fixList?.let {
                            // The list is cleared and refilled in place, so the list object loaded
                            // in setupTabs keeps being the one shared with the view model.
                            homePageViewModel.fixedList.apply {
                                clear()
                                addAll(it.removeLiveTags())
                            }
                        }
                        // For a signed-in user the order is parsed from userTabOrder, a JSON array
                        // of ChannelTag; null or empty gives an empty list. Signed-out users keep
                        // the order loaded in setupTabs.
                        if (homePageViewModel.accountRepo.hasSignAccount()) {
                            homePageViewModel.orderList =
                                if (result.data!!.userTabOrder.isNullOrEmpty()) {
                                    arrayListOf()
                                } else {
                                    Gson().fromJson<MutableList<ChannelTag>>(
                                        result.data!!.userTabOrder,
                                        ChannelTagTypeToken().type
                                    )
                                }
                        }
                        data.normalList?.let {
                            homePageViewModel.recommendList.apply {
                                clear()
                                addAll(it.removeLiveTags())
                            }
                            // Example: fixed [A], normal [B, C, D], user order [C, E, A].
                            // retainAll keeps ordered tags still offered: [C]. The next line drops
                            // those from recommended: [B, D]. The one after removes fixed tags
                            // from the order, leaving [C], so the tabs become [A, C]. Matching
                            // relies on ChannelTag equality.
                            homePageViewModel.orderList.retainAll(homePageViewModel.recommendList)
                            homePageViewModel.recommendList.removeAll(homePageViewModel.orderList)
                            homePageViewModel.orderList.removeAll(homePageViewModel.fixedList)
                            // Both saves run only when normalList is present; a response with just
                            // fixList changes the tabs but saves nothing.
                            homePageViewModel.saveFixedLocal()
                            homePageViewModel.saveNormalToLocal()
                        }
                        // Fixed tags come first, as in setupTabs; the navigator is refreshed next
                        // because its adapter reads vpAdapter.count.
                        vpAdapter.setTags(homePageViewModel.fixedList + homePageViewModel.orderList)
                        magicIndicator?.navigator?.notifyDataSetChanged()
                        // Opens the second tab; applyPendingTab right after may move it if the
                        // arguments name a tab or tabChannel is set.
                        viewPager?.currentItem = 1
                        applyPendingTab()
                        logEnterEvent()
                    }

                }
                logOnLoadEvent()
                logShowEventBasic()
            })

        // Only true acts; false leaves the button as it is.
        newHomePageViewModel.isBackTopLiveData.observe(this, Observer<Boolean> {
            if (it) {
                updateBackTopFab()
            }
        })
    }

    /**
     * Empty names are ignored. The found tab's channel is stored in tabChannel, so applyPendingTab
     * and the exit log follow the chosen tab.
     */
    fun selectTab(tab: String) {
        if (TextUtils.isEmpty(tab)) {
            return
        }
        val index = vpAdapter.findTabIndex(tab)
        tabChannel = vpAdapter[index]?.channel.toString()
        viewPager?.currentItem = index
        magicIndicator?.navigator?.notifyDataSetChanged()
        vpAdapter.notifyDataSetChanged()
    }

    /**
     * Reassigning layoutParams after changing the height makes the toolbar request a new layout;
     * editing the field alone does not.
     */
    private fun adjustToolbarHeight() {
        toolbar?.layoutParams?.apply {
            height = resources.getDimensionPixelSize(R.dimen._82dp)
        }.also {
            toolbar?.layoutParams = it
        }
    }

    private fun initListeners() {
        backIcon?.setOnClickListener {
            activity?.onBackPressed()
        }
        // Sends the two records in trackSearchClicks, a logMix event, a helper event and an FA
        // click, and opens search only while a context is attached; the logs go out either way.
        searchIcon?.setOnClickListener {
            trackSearchClicks()
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_HomePage_Click_Search)
            context?.let { ctx ->
                ActivityNavigator.openSearch(ctx)
            }
            AppsFlyerEventHelper.logHomeSearchClick()

            EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.ClickSearch.value)
                .post()

        }
        // Logs a "more" click, then shows ChooseChannelFragment with the view model's order,
        // recommended and fixed lists. The casts require each list to be an ArrayList at this
        // point. The three callback objects each receive this fragment.
        tabTypeIcon?.setOnClickListener {
            logMoreTabClick()
            val orderList = homePageViewModel.orderList as ArrayList
            val recommendList = homePageViewModel.recommendList as ArrayList
            val fixList = homePageViewModel.fixedList as ArrayList
            ChooseChannelFragment.newInstance(
                orderList,
                recommendList,
                fixList
            ).apply {
                dissMiss = SaveTabTapAction(this@HomeContentFragment)
                swithTab = SelectTabAction(this@HomeContentFragment)
                setSelectionCallback(TabOrderListener(this@HomeContentFragment))
            }.show(childFragmentManager, "ChooseChannelFragment")
        }
        // Must be set before any show or hide call on the button.
        fabVisibleChangeListener = FabVisibilityCallback()
        // Shows the button, tells the view model through updateBackTopLiveData, then logs the
        // click with the user's login status.
        backTopButton?.setOnClickListener {
            AppsFlyerEventHelper.logHomeBackTopClick()
            updateBackTopFab()
            newHomePageViewModel.updateBackTopLiveData()

            val logObject = LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.UHOMEPAGE_CLICK_BACKTOHOMEPAGE_BUTTON_CONTENT_BOTTOMBAR)
                .location(SC.LOCATION.HOMEPAGE_UMMA_CONTENT)
                .target(
                    SC.TARGET_TYPE.UHOMEPAGE_BACK_TO_TOP,
                    SC.LOCATION.HOMEPAGE_UMMA_CONTENT.value
                )
                .reserved(
                    HomepageMainTabMenuPayLoader.ReservedParams(
                        SC.BEHAVIOUR.UHOMEPAGE_CLICK_BACKTOHOMEPAGE_BUTTON_CONTENT_BOTTOMBAR.name,
                        HomepageStatus.ON_ACTION.status,
                        if (accountRepo.hasSignAccount()) HomepageUserStatus.LOGIN.status else HomepageUserStatus.NOT_LOGIN.status,
                        HomepageInfo.INFO.name,
                        HomepageType.PAGE.type
                    ).toString()

                )
                .build()

            OracleAnalytics.getInstance().addLog(logObject)

        }

    }

    /**
     * The adapter is built first because setTags and the navigator's getCount read it; the stored
     * lists give tabs before the observer's first success replaces them.
     */
    private fun setupTabs() {
        vpAdapter = ChannelTabPagerAdapter(childFragmentManager, crashlytics)
        // The loaded lists must be mutable, because the observer clears, fills
        // and filters them in place.
        homePageViewModel.fixedList = homePageViewModel.repository.loadFixedList()
        homePageViewModel.orderList = homePageViewModel.repository.loadOrderList()
        homePageViewModel.recommendList = homePageViewModel.repository.loadRecommendList()
        viewPager?.adapter = vpAdapter
        vpAdapter.setTags(homePageViewModel.fixedList + homePageViewModel.orderList)
        magicIndicator?.apply {
            CommonNavigator(requireContext()).apply {
                // Each method reads vpAdapter when called, so notifyDataSetChanged on the
                // navigator after setTags shows new tags without a new adapter.
                setAdapter(object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return vpAdapter.count
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            setColors(ResourceUtils.getColorCompat(R.color.pelorous))
                            // With MODE_EXACTLY the line keeps the set 32dp width whatever the
                            // title width; it is 2dp high.
                            setLineHeight(ScreenUtils.dp2px(context, 2.0f).toFloat())
                            setLineWidth(ScreenUtils.dp2px(context, 32.0f).toFloat())
                            setMode(LinePagerIndicator.MODE_EXACTLY)
                        }
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return CustomColorTransitionPagerTitleView(context).apply {
                            if (vpAdapter.getSignAt(index) == 0) {
                                setNormalColor(context.resources.getColor(R.color.grey_chateau))
                                setSelectedColor(context.resources.getColor(R.color.pelorous))
                            } else {
                                setNormalColor(context.resources.getColor(R.color.grey_chateau))
                                setSelectedColor(context.resources.getColor(R.color.pelorous))
                            }
                            setPadding(10.dpToPx(), 0, 10.dpToPx(), 0)
                            text = vpAdapter.getPageTitle(index)
                            // Tapping a title only moves the pager; the page-change listener below
                            // does the logging.
                            setOnClickListener {
                                viewPager?.currentItem = index
                            }
                        }
                    }
                })
            }.also { setNavigator(it) }
        }

        // Binding forwards the pager's scroll and selection to the indicator so it follows swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager)
        // Page changes made in code, such as the observer's currentItem = 1, also reach
        // onTabSelected when they change the page, and are logged like taps.
        viewPager?.onPageChangeListener {
            // log the tab channel at the position the pager reports
            onPageSelected { onTabSelected(it) }
        }

    }

    /**
     * Tags with a null or empty channel produce no log.
     */
    private fun onTabSelected(index: Int) {
        val tag = vpAdapter.getTagAt(index)
        val label = tag?.channel ?: ""
        if (TextUtils.isEmpty(label)) {
            return
        }
        logTabMenuClick(label)
        trackTabMenuClick(label)
    }

    /**
     * LogObject record with the five-field tab-menu payload; the channel is the target value.
     */
    private fun logTabMenuClick(label: String) {
        val logObject = LogObject.newBuilder()
            .behaviour(SC.BEHAVIOUR.UHOMEPAGE_CLICK_ONE_BUTTON_CONTENT_TABMENU)
            .location(SC.LOCATION.HOMEPAGE_UMMA_CONTENT)
            .target(SC.TARGET_TYPE.TTHP101B, label)
            .reserved(
                HomepageMainTabMenuPayLoader.ReservedParams(
                    SC.BEHAVIOUR.UHOMEPAGE_CLICK_ONE_BUTTON_CONTENT_TABMENU.name,
                    HomepageStatus.ON_ACTION.status,
                    if (accountRepo.hasSignAccount()) HomepageUserStatus.LOGIN.status else HomepageUserStatus.NOT_LOGIN.status,
                    HomepageInfo.INFO.name,
                    HomepageType.PAGE.type
                ).toString()

            )
            .build()

        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * FA click with the channel as VALUE plus the behaviour's name and code.
     */
    private fun trackTabMenuClick(label: String) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(
                FA.EVENT_PARAM.LOCATION,
                FA.EVENT_LOCATION.HOMEPAGE_UMMA_BOTTOM.value
            )
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.TAB_MENU.value)
            .addParam(FA.EVENT_PARAM.VALUE, label)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                SC.BEHAVIOUR.UHOMEPAGE_CLICK_ONE_BUTTON_CONTENT_TABMENU.name
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                SC.BEHAVIOUR.UHOMEPAGE_CLICK_ONE_BUTTON_CONTENT_TABMENU.value
            )
            .post()
    }

    /**
     * Runs after each successful load. A non-empty "tabtype" argument wins over tabChannel; since
     * arguments persist, every later successful load selects that tab again. Without arguments
     * nothing changes.
     */
    private fun applyPendingTab() {
        if (homePageViewModel.allData.value != null) {
            arguments?.let { bundle ->
                if (bundle.containsKey("tabtype") && !TextUtils.isEmpty(
                        bundle.getString("tabtype")
                    )
                ) {
                    // selectTab also overwrites tabChannel with the found tab's channel.
                    tabType = bundle.getString("tabtype")!!
                    selectTab(tabType)
                } else if (tabChannel.isNotEmpty()) {
                    // Matches by channel rather than by name; the indicator follows through the
                    // binding in setupTabs.
                    val tabIndex = vpAdapter.indexOfChannel(tabChannel)
                    viewPager?.setCurrentItem(tabIndex)
                }
            }
        }
    }

    /**
     * Uses the four-field HomePagePayloadV1 with ON_LOAD status and tabChannel as the target.
     */
    private fun logEnterEvent() {
        val logObject = LogObject.newBuilder()
            .behaviour(SC.BEHAVIOUR.ENTER)
            .location(SC.LOCATION.HOMEPAGE_UMMA_V2)
            .target(SC.TARGET_TYPE.TTHP001, tabChannel)
            .reserved(
                HomePagePayloadV1.ReservedParams(
                    SC.EVENT_NAME.UHOMEPAGE_ENTER.toString(),
                    HomepageStatus.ON_LOAD.status,
                    if (homePageViewModel.accountRepo.hasSignAccount()) SC.USER_STATUS.LOGIN.value else SC.USER_STATUS.NOT_LOGIN.value,
                    HomepageInfo.INFO.name
                ).toString()
            )


            .build()

        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Unlike logShowEventBasic, this also sends the s_LCP002 target; it runs once from initView.
     */
    private fun logShowEvent() {
        EventBuilder(FA.EVENTV2.SHOW)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.s_LCP002.value)
            .post()
    }

    /**
     * Sent from the allData observer for every emission, whatever its status.
     */
    private fun logOnLoadEvent() {
        val logObject = LogObject.newBuilder()
            .behaviour(SC.BEHAVIOUR.BHP001)
            .location(SC.LOCATION.CONTENT_FRAGMENT)
            .target(SC.TARGET_TYPE.TTHP001, tabChannel)
            .reserved(
                HomePagePayloadV1.ReservedParams(
                    SC.EVENT_NAME.UHOMEPAGE_ONLOAD.toString(),
                    HomepageStatus.ON_LOAD.status,
                    if (homePageViewModel.accountRepo.hasSignAccount()) SC.USER_STATUS.LOGIN.value else SC.USER_STATUS.NOT_LOGIN.value,
                    HomepageInfo.INFO.name
                ).toString()
            )


            .build()
        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Location-only show event, posted after every allData emission.
     */
    private fun logShowEventBasic() {
        EventBuilder(FA.EVENTV2.SHOW)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
            .post()
    }

    /**
     * Posted from onDestroy, paired with the show events.
     */
    private fun logHideEvent() {
        EventBuilder(FA.EVENTV2.HIDE)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.EVENT_LOCATION.s_LHP100B.value)
            .post()
    }

    /**
     * Takes the channel as a parameter; onDestroy passes tabChannel.
     */
    private fun logExitEvent(channel: String) {
        val logObject = LogObject.newBuilder()
            .behaviour(SC.BEHAVIOUR.LEAVE)
            .location(SC.LOCATION.CONTENT_FRAGMENT)
            .target(SC.TARGET_TYPE.TTHP001, channel)

            .reserved(
                HomePagePayloadV1.ReservedParams(
                    SC.EVENT_NAME.UHOMEPAGE_EXIT.toString(),
                    HomepageStatus.ON_ACTION.status,
                    if (homePageViewModel.accountRepo.hasSignAccount()) SC.USER_STATUS.LOGIN.value else SC.USER_STATUS.NOT_LOGIN.value,
                    HomepageInfo.INFO.name
                ).toString()
            )
            .build()

        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * The LogObject record is queued before the FA click is posted.
     */
    private fun trackSearchClicks() {
        logSearchBarNavClick()
        trackSearchBarClick()
    }

    /**
     * Same behaviour and payload as a tab-menu click, with the literal "more" in place of a
     * channel.
     */
    private fun logMoreTabClick() {
        val logObject = LogObject.newBuilder()
            .behaviour(SC.BEHAVIOUR.UHOMEPAGE_CLICK_ONE_BUTTON_CONTENT_TABMENU)
            .location(SC.LOCATION.HOMEPAGE_UMMA_CONTENT)
            .target(SC.TARGET_TYPE.TTHP101B, "more")
            .reserved(
                HomepageMainTabMenuPayLoader.ReservedParams(
                    SC.BEHAVIOUR.UHOMEPAGE_CLICK_ONE_BUTTON_CONTENT_TABMENU.name,
                    HomepageStatus.ON_ACTION.status,
                    if (accountRepo.hasSignAccount()) HomepageUserStatus.LOGIN.status else HomepageUserStatus.NOT_LOGIN.status,
                    HomepageInfo.INFO.name,
                    HomepageType.PAGE.type
                ).toString()

            )
            .build()

        OracleAnalytics.getInstance().addLog(logObject)
    }

    /**
     * Search-bar click with SearchContent as target and the search bar as value.
     */
    private fun trackSearchBarClick() {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(
                FA.EVENT_PARAM.LOCATION,
                FA.EVENT_LOCATION.HOMEPAGE_UMMA_BOTTOM.value
            )
            .addParam(
                FA.EVENT_PARAM.TARGET,
                FA.SCREEN.SearchContent.value
            )
            .addParam(FA.EVENT_PARAM.VALUE, FA.EVENT_VALUE.SEARCHBAR.value)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                SC.BEHAVIOUR.UHOMEPAGE_CLICK_SEARCH_BAR_NAVBAR.name
            )
            .addParam(
                FA.EVENT_PARAM.ACTION_CODE,
                SC.BEHAVIOUR.UHOMEPAGE_CLICK_SEARCH_BAR_NAVBAR.value
            )
            .post()
    }

    /**
     * LogObject record targeting the home search location with the five-field payload.
     */
    private fun logSearchBarNavClick() {
        val logObject = LogObject.newBuilder()
            .behaviour(SC.BEHAVIOUR.UHOMEPAGE_CLICK_SEARCH_BAR_NAVBAR)
            .location(SC.LOCATION.HOMEPAGE_UMMA_CONTENT)
            .target(SC.TARGET_TYPE.TTHP100, SC.LOCATION.HOME_SEARCH.value)
            .reserved(
                HomepageMainTabMenuPayLoader.ReservedParams(
                    SC.BEHAVIOUR.UHOMEPAGE_CLICK_SEARCH_BAR_NAVBAR.name,
                    HomepageStatus.ON_ACTION.status,
                    if (accountRepo.hasSignAccount()) HomepageUserStatus.LOGIN.status else HomepageUserStatus.NOT_LOGIN.status,
                    HomepageInfo.INFO.name,
                    HomepageType.PAGE.type
                ).toString()

            )
            .build()

        OracleAnalytics.getInstance().addLog(logObject)
    }
}
