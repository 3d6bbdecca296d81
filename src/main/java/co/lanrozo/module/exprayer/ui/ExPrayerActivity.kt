/*
 * Runs the prayer-time home screen. Data binding, a multi-type list of prayer cards, banner and
 * interstitial ads, and click handlers for settings, help, Qibla and location are all wired here.
 * Day navigation works in two steps: the view model moves its prayerListCalendar first, then
 * prayerTimeRepositoryImpl loads that day's times and hands them back through refreshPrayerList. A
 * LiveData observer redraws the countdown and check-in header on each prayer-time emission.
 * onResume rebuilds the list, the hint bars and the pending-ad check. EventBus registration is
 * made in layoutResourceID and removed in onDestroy.
 */
package co.lanrozo.module.exprayer.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import app.account.AccountManager

import alarm.AlarmPreferences

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.AppContextProvider
import co.rendavo.android.event.PrayerTime.LocationChanged
import co.rendavo.android.util.NotificationHelper
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.NetworkUtils2
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.cache.AdCache
import co.lanrozo.module.ad.AdClient
import co.lanrozo.module.bill.ui.PaidSubscriptionMonthlyActivity
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.lanrozo.module.exprayer.data.entity.PrayerFloatEntity
import co.lanrozo.module.exprayer.data.entity.PrayerHintBarEntity
import co.lanrozo.module.exprayer.data.entity.PrayerHintBarType
import co.lanrozo.module.exprayer.data.entity.PrayerHomeItemEntity
import co.lanrozo.module.exprayer.data.entity.PrayerNotificationModeEntity
import co.lanrozo.module.exprayer.data.entity.PrayerTimeBarEntity
import co.lanrozo.module.exprayer.data.entity.PrayerTodayBarEntity
import co.lanrozo.module.exprayer.data.entity.PrayerTopBannerItemEntity
import co.lanrozo.module.exprayer.itembinders.PrayerTopAdBannerBinder
import co.lanrozo.module.exprayer.itembinders.PrayerFloatItemBinder as PrayerFloatBinder
import co.lanrozo.module.exprayer.itembinders.PrayerHintBarItemBinder as PrayerHintBinder
import co.lanrozo.module.exprayer.itembinders.PrayerHomeItemBinder
import co.lanrozo.module.exprayer.itembinders.WarningBarBinder as PrayerNotRingingBinder
import co.lanrozo.module.exprayer.itembinders.NotificationModeBinder as PrayerNotificationModeBinder
import co.lanrozo.module.exprayer.itembinders.PrayerTimeBarBinder
import co.lanrozo.module.exprayer.itembinders.TodayBarBinder as PrayerTodayBinder
import co.lanrozo.module.exprayer.ui.dialog.ExPrayerCheckInDialog
import co.lanrozo.module.exprayer.ui.dialog.ExPrayerOverlayPermissionPopup
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel
import co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel
import co.lanrozo.module.homepage.viewmodel.LocationViewModel

import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PrayerUserStatus
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.tradplus.ads.open.banner.TPBanner
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.lanrozo.prayer.utils.MmkvUtils
import com.lanrozo.prayer.utils.PrayerSettingsHelper

import app.databinding.ExPrayerBindingBase

import app.calendar.DateChangeListener

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import prayerhint.PrayerAlarmText

import app.prayertime.PrayerTimeProviderImpl

import hijri.calendar.getPrayerNameResForDay
import co.rendavo.android.module.prayertime.util.PrayerTimeUtils

import azan.AzanRingtoneUtils as RingtoneUtils

import storage.AppSession

import app.util.StatusBarUtils

import app.singleton.SubscriptionPrefs

import app.prayer.analytics.PrayerAnalytics

/**
 * Screen for the prayer tab, hosting the prayer list, countdown header and ads.
 */
class ExPrayerActivity : BaseAnalyticsActivity() {

    @Inject
    lateinit var prayerTimeRepositoryImpl: PrayerTimeProviderImpl

    @Inject
    lateinit var accountRepo: AccountManager

    @Inject
    lateinit var appSession: AppSession

    @Inject
    lateinit var subscriptionCached: SubscriptionPrefs

    /**
     * Assigned in layoutResourceID, which runs before initView and registerObserver. Both of those
     * dereference it.
     */
    lateinit var dataBinding: ExPrayerBindingBase

    /**
     * The view models are created lazily through vmProvider, so none exists until first touched.
     * The first is touched in layoutResourceID by setModel.
     */
    private val viewModel by lazy { vmProvider.get(ExPrayerViewModel::class.java) }

    private val settingViewModel by lazy { vmProvider.get(ExPrayerSettingViewModel::class.java) }

    private val locationViewModel by lazy { vmProvider.get(LocationViewModel::class.java) }

    private val subscriptionStatusViewModel by lazy { vmProvider.get(SubscriptionStatusViewModel::class.java) }

    private val adapter = MultiTypeAdapter()
    /**
     * Null until initAd first creates it; later calls reuse the same instance instead of loading a
     * new one.
     */
    internal var interstitialAd: TPInterstitial? = null
    private val interstitialScene = "Interstitial_Prayer_Notification"
    private val interstitialAdUnit = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    /**
     * Key for ad-interval bookkeeping, built from the ad unit and the scene so the interval is
     * tracked per scene.
     */
    private val interstitialSceneKey = "$interstitialAdUnit-$interstitialScene"
    /**
     * Built once on the first call to updateCheckInPulse and then only started or cancelled.
     */
    private var scaleAnimator: ObjectAnimator? = null

    private val helperUrl: String
        by lazy(ExPrayerActivityHelperUrlClosure2)

    @Inject
    lateinit var adClient: AdClient

    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    private var bannerAd: TPBanner? = null
    /**
     * Read from the launching intent in initView, defaulting to 0 when the extra is absent.
     */
    private var fromType = 0

    override fun getPath(): String = FA.SCREEN.TabPrayer.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // The content view is set here through DataBindingUtil rather than from a returned layout
        // id, which is why the method ends by returning -1.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.fragment_exprayer_start)
        dataBinding.lifecycleOwner = this
        dataBinding.setModel(viewModel)
        // Matches the unregister call in onDestroy; onLocationChanged only receives events while
        // registered.
        EventBus.getDefault().register(this)
        // Needs dataBinding and the lazy view model, so it can only run after the two lines above.
        updateBackground()
        val recyclerView = dataBinding.recyclerView
        adapter.register(PrayerTopBannerItemEntity::class.java, createTopBannerBinder())
        adapter.register(PrayerNotificationModeEntity::class.java, createNotificationBinder())
        adapter.register(PrayerHomeItemEntity::class.java, createHomeItemBinder())
        adapter.register(PrayerTodayBarEntity::class.java, createTodayBinder())
        adapter.register(PrayerFloatEntity::class.java, createFloatBinder())
        adapter.register(String::class.java, createNotRingingBinder())
        // Must run before the next line, because timeBarBinder stays null until this call and the
        // next line unwraps it with !!.
        setupPrayerTimeBar()
        adapter.register(PrayerTimeBarEntity::class.java, timeBarBinder!!)
        adapter.register(PrayerHintBarEntity::class.java, createHintBinder())
        recyclerView.adapter = adapter
        // When the alarm-setting flag equals 1, the stored alarm mode is reset to 0 before it is
        // snapshotted below.
        if (PrayerTimeUtils.getAlarmSettingFlag() == 1) {
            AlarmPreferences().setMode(0)
        }
        // Snapshot compared in onActivityResult, so the list is only rebuilt when the mode changed
        // while another screen was open.
        lastAlarmState = AlarmPreferences().getMode()

        bindClickListeners()

        dataBinding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

            override fun onTransitionStarted(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            // Enables the back button only when the finished transition left it fully opaque; at
            // any alpha below 1 it stays disabled, so taps on a faded button do nothing.
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                dataBinding.backButton.isEnabled = dataBinding.backButton.alpha >= 1.0F
            }
        })
        return -1
    }

    /**
     * Wires the header buttons. Every handler logs its analytics before navigating.
     */
    private fun bindClickListeners() {
        dataBinding.settingButton.setOnClickListener {
            ActivityNavigator.openExPrayerSettings(this)
            PrayerAnalytics.trackSettingClick(getPath())
            PrayerAnalytics.trackPrayerPageNavClick(prayerUserStatus)
        }
        dataBinding.helpButton.setOnClickListener {
            ActivityNavigator.openWebview(this, null, helperUrl, true)
            PrayerAnalytics.trackHelpClick(getPath())
            PrayerAnalytics.trackQnaPageNavClick(prayerUserStatus)
        }
        dataBinding.qiblaButton.setOnClickListener {
            PrayerAnalytics.trackQiblaClick(getPath())
            PrayerAnalytics.trackQiblaNavClick(prayerUserStatus)
            // Without permission the request is started and this tap does nothing more.
            // requestLocationPermission then opens the location picker itself if the user accepts
            // and no location is saved.
            val hasPermission = PermissionHelper.hasLocationPermission(this)
            if (!hasPermission) {
                requestLocationPermission(this)
            }
            if (hasPermission) {
                // With permission, an empty location name sends the user to the location picker
                // instead of Qibla, since Qibla is only opened once a location is set.
                if (viewModel.getLocationName().isNotEmpty()) {
                    ActivityNavigator.openQibla(this)
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Qibla,
                        GA.Action.Click,
                        GA.Label.PrayerTimeFragment
                    )
                    ThirdPartyAnalytics.logMix(FA.EVENT.FA_PrayerPage_Click_Qibla)
                } else {
                    ActivityNavigator.openLocation(this)
                }
            }
        }
        dataBinding.backButton.setOnClickListener {
            PrayerAnalytics.trackHomeBackClick()
            PrayerAnalytics.trackHomeNavResult(prayerUserStatus)
            onBackPressed()
        }
    }

    /**
     * Builds the date-bar binder. Previous, next and today each move viewModel.prayerListCalendar
     * first and only then load that day's times. Swapping the two steps would refresh the list
     * with the day that was just left.
     */
    private fun setupPrayerTimeBar() {
        val previous = {
            PrayerAnalytics.trackPreviousDayClick()
            PrayerAnalytics.trackPreviousDayResult(prayerUserStatus)
            viewModel.turnToPreviousDay.invoke()
            val prayTimeList = prayerTimeRepositoryImpl.getPrayerTimesForDate(viewModel.prayerListCalendar)
            viewModel.refreshPrayerList.invoke(prayTimeList)
        }
        val next = {
            PrayerAnalytics.trackTopCardNextClick()
            PrayerAnalytics.trackTopCardNextResult(prayerUserStatus)
            viewModel.turnToNextDay.invoke()
            val prayTimeList = prayerTimeRepositoryImpl.getPrayerTimesForDate(viewModel.prayerListCalendar)
            viewModel.refreshPrayerList.invoke(prayTimeList)
        }
        val today = {
            viewModel.turnToToday.invoke()
            val prayTimeList = prayerTimeRepositoryImpl.getPrayerTimesForDate(viewModel.prayerListCalendar)
            viewModel.refreshPrayerList.invoke(prayTimeList)
        }
        // prayerListener handles picks from the date selector; it is a property initialised with
        // the object, so it already exists when this runs.
        timeBarBinder = PrayerTimeBarBinder(previous, next, today, prayerListener)
    }
    /**
     * Nullable because it is created in setupPrayerTimeBar, not at construction; prayerListener
     * uses it with ?. for the same reason.
     */
    private var timeBarBinder: PrayerTimeBarBinder? = null

    /**
     * Location prompt from checkNetwork. The confirm action dismisses and opens the location
     * picker; a cancel only dismisses.
     */
    private fun showDialog() {
        val title = getString(R.string.location_permission_heading)
        val content = getString(R.string.location_guide_text)
        val resId = R.drawable.location_compass
        val confirm = getString(R.string.locate_me)
        val cancel = getString(R.string.cancel)
        val dialog: Dialog = LocationPermissionDialog(
            this,
            title,
            content,
            resId,
            confirm,
            cancel,
            { locationDialog: Dialog ->
                locationDialog.dismiss()
                ActivityNavigator.openLocation(this)
            },
            ExPrayerActivityShowDialogLocationDialogClosure2,
            ExPrayerActivityShowDialogLocationDialogClosure3
        )
        dialog.setOnCancelListener {
            it.dismiss()
        }

        dialog.show()
    }

    private fun checkNotificationSound() {
        // A missing stored value is treated as false, so the adhan notification screen never opens
        // when the sound key was never saved.
        val soundEnabled = appSession.get("sp_key_notification_sound", Boolean::class.javaObjectType) ?: false
        // Runs on every onResume, so the screen opens again on each return while both conditions
        // stay true.
        if (soundEnabled && AIPrayerNotificationManager.getInstance().getAdhanCloseMode()) {
            ActivityNavigator.openAdhanNotification(this)
        }
    }

    /**
     * Picks the day background when the current time falls in the half-open range from the
     * timestamp at index 2 to the one at index 5 of the viewed day's list, and the night
     * background otherwise. For example, a current time equal to entry 5's timestamp already gets
     * the night background.
     */
    private fun updateBackground() {
        val prayTimeList = prayerTimeRepositoryImpl.getPrayerTimesForDate(viewModel.prayerListCalendar)
        if (prayTimeList[2].timestamp <= System.currentTimeMillis() &&
            System.currentTimeMillis() < prayTimeList[5].timestamp) {
            dataBinding.rootBackground.background = ContextCompat.getDrawable(this, R.drawable.bg_prayer)
        } else {
            dataBinding.rootBackground.background = ContextCompat.getDrawable(this, R.drawable.bg_prayer_night)
        }
    }

    /**
     * Rebuilds the hint bars from the current permission and settings state. Existing bars are
     * removed first, then each applicable bar is added.
     */
    private fun refreshHintBars() {
        viewModel.removeHintBar()
        if (!PermissionHelper.hasOverlayPermission(this)) {
            viewModel.addFloatBar.invoke()
        }
        // The time-zone hint is only checked when notifications are enabled; with notifications
        // off, only the permission bar is added.
        if (!NotificationManagerCompat.from(AppContextProvider.getContext()).areNotificationsEnabled()) {
            viewModel.addPermissionBar.invoke()
        } else {
            // A null location info passes a null time zone id to checkTimeZoneSame, whose result
            // decides whether the hint appears.
            if (!viewModel.checkTimeZoneSame(viewModel.prayerTimeManager.getLocationInfo()?.timeZoneId)) {
                viewModel.addTimeZoneHintBar.invoke()
            }
        }
        // The top ad banner entry is driven by the VIP flag read at this moment, so it is
        // re-evaluated on each resume.
        viewModel.topAdBanner.invoke(MmkvUtils.getInstance().isVipUser)
    }

    /**
     * Computed property: the stream type is re-read from prayerTimeManager on every access, not
     * cached.
     */
    private val streamVolumeIndex: Int
        get() = viewModel.prayerTimeManager.getAudioStreamType()

    /**
     * Integer percentage of the current stream volume. For example, volume 7 of a maximum 15 gives
     * 700 / 15 = 46, returned as "46%"; the division truncates rather than rounds.
     */
    private fun getVolumePercent(): String {
        return ((getSystemService(Context.AUDIO_SERVICE) as AudioManager).let {
            it.getStreamVolume(streamVolumeIndex) * 100 /
                    it.getStreamMaxVolume(streamVolumeIndex)
        }).toString() + "%"
    }

    /**
     * Maps a numeric mode to its display value. Any unmatched mode falls back to the
     * NOTICE_AND_SOUND value, the same as the first branch.
     */
    private fun getNotificationModeText(mode: Int): String {
        return when (mode) {
            GuideNotificationModeFragment.NotificationMode.NOTICE_AND_SOUND.mode -> {
                GuideNotificationModeFragment.NotificationMode.NOTICE_AND_SOUND.value
            }
            GuideNotificationModeFragment.NotificationMode.ONLY_NOTICE.mode -> {
                GuideNotificationModeFragment.NotificationMode.ONLY_NOTICE.value
            }
            GuideNotificationModeFragment.NotificationMode.SILENCE.mode -> {
                GuideNotificationModeFragment.NotificationMode.SILENCE.value
            }
            else -> {
                GuideNotificationModeFragment.NotificationMode.NOTICE_AND_SOUND.value
            }
        }
    }

    /**
     * Only hint bars of type NOTIFICATION react to a tap, by opening the system notification
     * settings; taps on other types do nothing. The close action removes the hint bar through the
     * view model.
     */
    private fun createHintBinder(): PrayerHintBinder {
        val itemClick: (PrayerHintBarEntity) -> Unit = {
            when (it.type) {
                PrayerHintBarType.NOTIFICATION -> NotificationHelper.openNotificationSettings(this)
                else -> {}
            }
        }
        val remove: () -> Unit = { viewModel.removeHintBar() }
        return PrayerHintBinder(itemClick, remove)
    }

    /**
     * Callbacks for each prayer card: check-in delegates to the view model, the alarm opens the
     * ring settings for that prayer type, and the toast callback shows the hint and logs the
     * checked state.
     */
    private fun createHomeItemBinder(): PrayerHomeItemBinder {
        val checkIn: (PrayerHomeItemEntity) -> Unit = {
            PrayerAnalytics.trackCheckInClick(getPath(), it)
            viewModel.checkIn(it)
        }
        val alarm: (PrayerHomeItemEntity) -> Unit = {
            PrayerAnalytics.trackAlertSettingClick(getPath(), it.prayerType)
            PrayerAnalytics.trackCardListActiveResult(prayerUserStatus, it.prayerType.name, it.enableEditAlarm)
            ActivityNavigator.openExPrayerRingSetting(this, it.prayerType)
        }
        val toast: (Context, String, String, Boolean) -> Unit =
            { context, hint, prayer, isChecked ->
                Toast.makeText(context, hint, Toast.LENGTH_SHORT).show()
                PrayerAnalytics.trackCardListCheckedClick(prayerUserStatus, prayer, isChecked)
            }

        return PrayerHomeItemBinder(accountRepo, checkIn, alarm, toast)
    }

    /**
     * Recomputed on every access from the account's sign-in state, so analytics always carry the
     * current login status.
     */
    private val prayerUserStatus
        get() = if (accountRepo.hasSignAccount()) PrayerUserStatus.LOGIN else PrayerUserStatus.NOTLOGIN

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to 0 when the launching intent lacks this extra.
        fromType = intent.getIntExtra("key_from_extra_type", 0)
        setTransparentStatusBar()
        // Shows the select-location prompt while no location name is saved; onLocationChanged
        // applies the same rule later.
        dataBinding.locationText.text = if (viewModel.getLocationName().isEmpty())
            getString(R.string.select_location) else viewModel.getLocationName()
        dataBinding.locationText.setOnClickListener {
            PrayerAnalytics.trackLocationClick(getPath())
            // Same permission flow as the Qibla button, but with permission granted it always
            // opens the location picker.
            val hasPermission = PermissionHelper.hasLocationPermission(this)
            if (!hasPermission) {
                requestLocationPermission(this)
            }
            if (hasPermission) {
                ActivityNavigator.openLocation(this@ExPrayerActivity)
            }

        }
        checkNetwork()
        // The banner loads in a coroutine tied to the activity lifecycle. bannerAd stays null
        // until loadBannerAd returns, and the destroy calls use ?. for that window.
        lifecycleScope.launch {
            bannerAd = adClient.loadBannerAd(
                this@ExPrayerActivity,
                "YOUR_BANNER_AD_UNIT_ID",
                dataBinding.adViewContainer
            )
        }
        // Runs on every initView and always stores and posts NOTICE_AND_SOUND.
        postNotificationMode()

        // Opens the monthly subscription screen in NEW_USER_START mode for non-VIP users while the
        // new-user flag reports it unshown; this code never sets that flag.
        if (!subscriptionCached.isNewUserSubscriptionShown() && !MmkvUtils.getInstance().isVipUser) {
            ActivityNavigator.openPaidSubscriptionMonthly(
                this@ExPrayerActivity,
                PaidSubscriptionMonthlyActivity.StartMode.NEW_USER_START
            )
        }
    }

    /**
     * With no network, only a toast is shown. With a network, the location dialog appears when no
     * location is saved and either GPS is off or location permission is missing.
     */
    private fun checkNetwork() {
        if (!NetworkUtils2.isNetworkConnected(this)) {
            ToastUtils2.showToast(getString(R.string.no_internet_connection))
        } else {
            if (TextUtils.isEmpty(viewModel.getLocationName()) && (!NetworkUtils2.isGpsEnabled(this) || !PermissionHelper.hasLocationPermission(this))) {
                showDialog()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions are required: result code 31 and an alarm mode different from the
        // snapshot taken in layoutResourceID. lastAlarmState is not updated here.
        if (resultCode == 31 && lastAlarmState != AlarmPreferences().getMode()) {
            val prayTimeList = prayerTimeRepositoryImpl.getPrayerTimesForDate(viewModel.prayerListCalendar)
            viewModel.refreshPrayerList.invoke(prayTimeList)
        }
    }

    /**
     * Reuses an existing interstitial by entering the scene and showing it only if already loaded.
     * Otherwise it creates one, attaches PreloadAdListener, stores it, enters the scene and starts
     * loading. On that first path nothing is shown directly by this method.
     */
    private suspend fun initAd() {
        if (interstitialAd != null) {
            interstitialAd!!.entryAdScenario(interstitialScene)
            if (interstitialAd!!.isReady) {
                showInterstitial()
            }
            return
        }
        val interstitial = adClient.initInterstitialAd(this, interstitialAdUnit)
        interstitial?.setAdListener(PreloadAdListener(this, interstitial))
        interstitialAd = interstitial
        interstitialAd?.entryAdScenario(interstitialScene)
        interstitialAd?.loadAd()
    }

    /**
     * Date-selector callbacks. Both build a Calendar from the picked values and pass the loaded
     * times together with that calendar, so the view model takes the new day along with its list.
     */
    private val prayerListener = object : DateChangeListener {
        override fun onDateSelected(year: Int, month: Int, date: Int) {
            PrayerAnalytics.trackHomeDateClick("$year-$month-$date")
            PrayerAnalytics.trackTopCardDateResult(prayerUserStatus, "$year-$month-$date")
            val calendar = Calendar.getInstance()
            // Calendar.set(year, month, date) changes only those fields and keeps the current time
            // of day. The month is used as given and Calendar counts it from 0, so a month of 0
            // means January.
            calendar[year, month] = date
            val prayTimeList = prayerTimeRepositoryImpl.getPrayerTimesForDate(calendar)
            viewModel.refreshPrayerListCalendar.invoke(prayTimeList, calendar)
            // Only a single-date pick moves the highlight and logs analytics; onDateRangeSelected
            // below only refreshes the list.
            timeBarBinder?.updateTodayHighlight(year, month, date)
        }

        override fun onDateRangeSelected(year: Int, month: Int, date: Int) {
            val calendar = Calendar.getInstance()
            calendar[year, month] = date
            val prayTimeList = prayerTimeRepositoryImpl.getPrayerTimesForDate(calendar)
            viewModel.refreshPrayerListCalendar.invoke(prayTimeList, calendar)
        }
    }

    private fun createFloatBinder(): PrayerFloatBinder {
        // The tapped entity is ignored; every float bar opens the overlay permission popup.
        val onClick = { prayEntity: PrayerFloatEntity -> ExPrayerOverlayPermissionPopup.show(this) }
        return PrayerFloatBinder(onClick)
    }

    /**
     * Registered for String list items. A tap logs the same settings snapshot to two analytics
     * calls, then opens prayer settings. Each call reads the volume and settings again.
     */
    private fun createNotRingingBinder(): PrayerNotRingingBinder {
        val onClick: () -> Unit = {
            PrayerAnalytics.trackPrayerSettingsEvent(
                FA.EVENT_LOCATION.PRAYER_HOME_PAGE.value,
                FA.PARAMS_TARGET.issue_page.value,
                FA.PARAMS_VALUE.azan_issue.name,
                FA.PARAMS_ACTION.PRAYER_CLICK_AREA_CARD_BOTTOMBAR.value,
                FA.PARAMS_ACTION_CODE.BPR106.value,
                viewModel.getLocationName(),
                RingtoneUtils.getAzanRingtones(),
                settingViewModel.isNotificationEnabled(),
                settingViewModel.isSoundEnabled(),
                settingViewModel.getToneUsed(),
                getVolumePercent(),
                JsonUtils.getPhoneRingMode(this),
                PrayerSettingsHelper.getPrayerNotificationSummary(this)
            )
            PrayerAnalytics.trackAzanCardBottomBarEvent(
                prayerUserStatus,
                SC.BEHAVIOUR.BPR106,
                SC.TARGET_TYPE.TTPR104,
                SC.TARGET_VAULE.PRAYER_CLICK_LIST_SETTINGS_ISSUE.value,
                SC.LOCATION.LPR100,
                viewModel.getLocationName(),
                RingtoneUtils.getAzanRingtones(),
                settingViewModel.isNotificationEnabled(),
                settingViewModel.isSoundEnabled(),
                settingViewModel.getToneUsed(),
                getVolumePercent(),
                JsonUtils.getPhoneRingMode(this),
                PrayerSettingsHelper.getPrayerNotificationSummary(this)
            )
            ActivityNavigator.openExPrayerSettings(this)
        }
        return PrayerNotRingingBinder(onClick)
    }

    private fun createNotificationBinder(): PrayerNotificationModeBinder {
        // The view model switches to the next mode and returns it. That mode is saved through the
        // setting view model before the list is rebuilt, then logged with its display text and
        // posted with -1 as the second argument.
        val onClick: () -> Unit = {
            val mode = viewModel.exchangeNotificationMode()
            settingViewModel.setAdhanNotificationMode(mode)
            val prayTimeList = prayerTimeRepositoryImpl.getPrayerTimesForDate(viewModel.prayerListCalendar)
            viewModel.refreshPrayerList.invoke(prayTimeList)
            val modeText: String = getNotificationModeText(mode)
            EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.TabPrayer.value)
                .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.SaveNotificationMode.value)
                .addParam(FA.EVENT_PARAM.VALUE, modeText)
                .post()
            settingViewModel.postPrayerState(
                mode,
                -1,
                JsonUtils.getDeviceId(this),
                GuideNotificationModeFragment.PostMode.NOTIFICATION_MODE.type
            )
        }
        return PrayerNotificationModeBinder(onClick)
    }

    private fun createTodayBinder(): PrayerTodayBinder {
        val onClick: () -> Unit = {
            viewModel.turnToToday.invoke()
            val prayTimeList = prayerTimeRepositoryImpl.getPrayerTimesForDate(viewModel.prayerListCalendar)
            viewModel.refreshPrayerList.invoke(prayTimeList)
        }

        return PrayerTodayBinder(onClick)
    }

    /**
     * The VIP flag is read once when layoutResourceID registers this binder and is passed in as a
     * fixed value.
     */
    private fun createTopBannerBinder(): PrayerTopAdBannerBinder = PrayerTopAdBannerBinder(
        this, adClient, lifecycleScope, MmkvUtils.getInstance().isVipUser
    )


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Both ads are destroyed before super.onDestroy; the EventBus registration from
     * layoutResourceID is removed after it.
     */
    override fun onDestroy() {
        bannerAd?.onDestroy()
        interstitialAd?.onDestroy()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Observes the prayer-time, request-running and check-in-success LiveData of the view model,
     * plus the subscription status. All observers are bound to this activity's lifecycle.
     */
    override fun registerObserver() {
        viewModel.run {
            // Each emission redraws the header. An arcProgress of exactly 1.0f selects the "now"
            // state with the check-in button; any other value selects the countdown state.
            locationViewModel.prayTimeLiveData.observe(this@ExPrayerActivity, {
                it.let { prayTime ->
                    viewModel.setCurPrayerTimeType(prayTime.nextPrayerTimeType, prayTime.nextPrayerTimestamp.toLong())
                    val calendar = Calendar.getInstance()
                    // The prayer name resource is chosen from the next prayer type and today's day
                    // of week, taken from a fresh Calendar.
                    dataBinding.nextPrayerName.text = getString(getPrayerNameResForDay(prayTime.nextPrayerTimeType, calendar.get(Calendar.DAY_OF_WEEK)))
                    dataBinding.countDownText.text = prayTime.countDownPrayer
                    val amPmLabel = getString(if (PrayerTimeUtils.isAm(prayTime.nextPrayerTimestamp.toLong())) R.string.AM else R.string.PM)
                    dataBinding.nextPrayerTime.text = String.format("%s %s", prayTime.nextPrayerTime, amPmLabel)
                    val formatName = getString(R.string.format_exprayer_tag)
                    if (prayTime.arcProgress == 1.0f) {
                        dataBinding.prayerTag.text = String.format(formatName, prayTime.nextPrayerTimeName, getString(R.string.now))
                        dataBinding.timeLabel.text = getString(R.string.txt_prayer_time)
                        dataBinding.checkInButton.visibility = View.VISIBLE
                        dataBinding.countDownText.visibility = View.GONE
                        // Already checked: the button becomes a disabled outline and the pulse
                        // stops. Not checked: the button is enabled, wired to check in this
                        // prayer, and the pulse starts.
                        if (viewModel.currentPrayerIsChecked) {
                            dataBinding.exquranNextAlarm.text = getString(R.string.countdown_checked)
                            dataBinding.pulseView.setOnClickListener(null)
                            dataBinding.checkInButton.setBackgroundResource(R.drawable.bg_round_line_white)
                            dataBinding.checkInButton.text = getString(R.string.txt_checked_in)
                            dataBinding.checkInButton.setTextColor(ContextCompat.getColor(this@ExPrayerActivity, R.color.white))
                            dataBinding.checkInButton.isEnabled = false
                            updateCheckInPulse(needPlay = false)

                        } else {
                            dataBinding.exquranNextAlarm.text = getString(R.string.countdown_check_in)
                            dataBinding.checkInButton.setBackgroundResource(R.drawable.bg_round_white)
                            dataBinding.checkInButton.text = getString(R.string.txt_check_in_prayer, prayTime.nextPrayerTimeName)
                            dataBinding.checkInButton.setTextColor(ContextCompat.getColor(this@ExPrayerActivity, R.color.pelorous))
                            dataBinding.checkInButton.isEnabled = true
                            dataBinding.checkInButton.setOnClickListener {
                                // A null prayer type is sent as an empty string.
                                viewModel.checkInTodayCurrentPrayer(prayTime.nextPrayerTimeType?.toString() ?: "")
                            }
                            updateCheckInPulse(needPlay = true)
                        }
                        // In the "now" state, Maghrib overrides the day background with the night
                        // background.
                        if (prayTime.nextPrayerTimeType == PrayerTimeType.Maghrib) {
                            dataBinding.rootBackground.background = ContextCompat.getDrawable(
                                this@ExPrayerActivity,
                                R.drawable.bg_prayer_night
                            )
                        }

                    } else {
                        // While Dhuhr is next, the background switches to day once the index-2
                        // timestamp of the viewed day's list has passed.
                        if (prayTime.nextPrayerTimeType == PrayerTimeType.Dhuhr) {
                            val prayTimeList = prayerTimeRepositoryImpl.getPrayerTimesForDate(
                                viewModel.prayerListCalendar
                            )
                            if (prayTimeList[2].timestamp <= System.currentTimeMillis()) {
                                dataBinding.rootBackground.background = ContextCompat.getDrawable(
                                    this@ExPrayerActivity,
                                    R.drawable.bg_prayer
                                )
                            }
                        }
                        dataBinding.countDownText.text = prayTime.countDownPrayer
                        dataBinding.timeLabel.text = getString(R.string.txt_time_left)
                        dataBinding.checkInButton.visibility = View.GONE
                        dataBinding.countDownText.visibility = View.VISIBLE
                        dataBinding.prayerTag.text = String.format(
                            formatName, prayTime.nextPrayerTimeName,
                            prayTime.nextPrayerTime
                        )
                        dataBinding.exquranNextAlarm.text = PrayerAlarmText.getAlarmHint(
                            prayTime.nextPrayerTimeType
                        )
                        // In the countdown state, the pulse is stopped and its click listener
                        // removed so a stale check-in tap cannot fire.
                        dataBinding.pulseView.setOnClickListener(null)
                        updateCheckInPulse(needPlay = false)
                    }
                }
            })
            // While a request runs, the progress bar replaces the next-alarm text; afterwards the
            // text comes back.
            currentPrayerRequestRunning.observe(this@ExPrayerActivity, {
                if (it) {
                    dataBinding.exquranNextAlarm.visibility = View.GONE
                    dataBinding.progressBar.visibility = View.VISIBLE
                } else {
                    dataBinding.progressBar.visibility = View.GONE
                    dataBinding.exquranNextAlarm.visibility = View.VISIBLE
                }
            })
            // On check-in success, the dialog shows the prayer name, time and consecutive-day
            // count, and the button is disabled in its outline style. The button text is not
            // changed here.
            checkInSuccessLiveData.observe(this@ExPrayerActivity, {
                ExPrayerCheckInDialog.show(
                    supportFragmentManager,
                    it.prayerTypeName,
                    it.IslamicTime + " " + it.prayerTime,
                    it.consecutiveCheckInDays
                )
                dataBinding.checkInButton.setBackgroundResource(R.drawable.bg_round_line_white)
                dataBinding.checkInButton.setTextColor(ContextCompat.getColor(this@ExPrayerActivity, R.color.white))
                dataBinding.checkInButton.isEnabled = false
            })

        }
        // Once subscribed, the banner container is hidden and the banner destroyed; a false value
        // changes nothing.
        subscriptionStatusViewModel.subscribedLiveData.observe(this, Observer {
            if (it) {
                dataBinding.adViewContainer.visibility = View.GONE
                bannerAd?.onDestroy()
            }
        })
    }

    /**
     * The request result is subscribed directly. Only an accepted request with no saved location
     * opens the picker, using the passed context.
     */
    private fun requestLocationPermission(context: Context) {
        val disposable = PermissionHelper.requestLocationOpenSettings(this, true)
        disposable.subscribe {
            if (it.isAccepted() && viewModel.getLocationName().isEmpty()) {
                ActivityNavigator.openLocation(context)
            }
        }
    }

    /**
     * Runs on each return to the screen. The notification mode is refreshed before the list is
     * rebuilt for the currently viewed calendar, followed by the checked state, hint bars, ad
     * check and sound check.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBar(this, resources.getColor(R.color.transparent))
        viewModel.refreshNotificationMode()
        val prayTimeList = prayerTimeRepositoryImpl.getPrayerTimesForDate(viewModel.prayerListCalendar)
        viewModel.refreshPrayerList.invoke(prayTimeList)
        viewModel.fetchCurrentIsChecked()
        refreshHintBars()
        resumeAdCheck()
        checkNotificationSound()
    }

    // Shows the interstitial for non-VIP users when the scene is not hidden remotely and one is pending.
    private fun resumeAdCheck() {
        // The notification-click flag is cleared before the interval check, so one flag yields at
        // most one attempt. The timestamp is recorded before initAd, so the interval counts from
        // the attempt even if no ad is shown. hideSceneIds is matched by substring, and a missing
        // config becomes an empty string.
        lifecycleScope.launch {
            val isPaid = subscriptionStatusViewModel.subscribedFlow.first()
            if (!isPaid) {
                val hideSceneIds = mRemoteConfig.getAdConfig()?.hideSceneIds ?: ""
                if (!hideSceneIds.contains(interstitialScene)) {
                    if (AdCache.getInstance().getNotificationClickAdFlag()) {
                        AdCache.getInstance().setNotificationClickAdFlag(false)
                        if (adClient.isAdIntervalElapsed(interstitialSceneKey)) {
                            AdCache.getInstance().recordAdTimestamp(interstitialSceneKey)
                            initAd()
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by initAd when a reused interstitial is ready; does nothing while interstitialAd is
     * null.
     */
    internal fun showInterstitial() {
        interstitialAd?.showAd(this, interstitialScene)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Alarm mode snapshot written in layoutResourceID and compared in onActivityResult.
     */
    private var lastAlarmState = 0

    private fun setTransparentStatusBar() {
        // Lets the layout draw under the status bar, which is then made transparent.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Pulses the check-in view between scale 1 and 1.1 and back, over 2 s per cycle, repeating
     * without end. The animator is built on the first call only.
     */
    private fun updateCheckInPulse(needPlay: Boolean) {
        if (scaleAnimator == null) {
            val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f)
            val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)

            scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                dataBinding.pulseView,
                scaleXHolder,
                scaleYHolder
            ).apply {
                duration = 2000L
                interpolator = AccelerateDecelerateInterpolator()
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                addListener(object : Animator.AnimatorListener {
                    // Cancelling can stop mid-pulse, so the scale is reset to 1 here to avoid
                    // leaving the view enlarged.
                    override fun onAnimationCancel(animation: Animator) {
                        dataBinding.pulseView.scaleX = 1f
                        dataBinding.pulseView.scaleY = 1f
                    }

                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
            }
        }

        if (needPlay) {
            // Starts only when not already running, so repeated emissions while a check-in is
            // pending don't restart the cycle.
            if (scaleAnimator?.isRunning != true) {
                scaleAnimator?.start()
            }
        } else {
            scaleAnimator?.cancel()
        }
    }

    /**
     * Stores NOTICE_AND_SOUND and posts it with 1 as the second argument, where the list toggle
     * posts -1. It is logged under the guide-notification screen using the enum name rather than
     * its display value.
     */
    private fun postNotificationMode() {
        val mode = GuideNotificationModeFragment.NotificationMode.NOTICE_AND_SOUND
        settingViewModel.setAdhanNotificationMode(mode.mode)
        settingViewModel.postPrayerState(
            mode.mode,
            1,
            JsonUtils.getDeviceId(this),
            GuideNotificationModeFragment.PostMode.NOTIFICATION_MODE.type
        )
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.PrayerGuideNotification.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.SaveNotificationMode.value)
            .addParam(FA.EVENT_PARAM.VALUE, mode.name)
            .post()
    }

    /**
     * Delivered on the main thread, so the label can be updated directly. The label follows the
     * same empty-name rule as initView, then the location manager is asked to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationChanged(locationChanged: LocationChanged) {
        dataBinding.locationText.text = if (viewModel.getLocationName().isEmpty())
            getString(R.string.select_location) else viewModel.getLocationName()
        AILocationManager.getInstance().refreshLocation()
    }

}
