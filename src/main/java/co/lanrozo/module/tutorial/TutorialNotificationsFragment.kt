/*
 * Runs the notifications step of the tutorial. When the host activity implements
 * TutorialStepListener, the fragment calls onCancel on it when the user leaves the step by any of
 * the three click paths. onCreateView must run first, because every view getter reads rootView.
 * onViewCreated then wires the five prayer switches to sound-type updates and, for
 * non-subscribers, loads a banner ad. Each onResume re-reads whether the device allows the app's
 * notifications, rebinds the message and the next button to match, and stores the result in
 * notificationEnabled, which onDestroy compares against the current setting.
 */
package co.lanrozo.module.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.BaseFragment
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.NotificationHelper
import co.lanrozo.module.ad.AdClient
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.tradplus.ads.open.banner.TPBanner
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import azan.AzanRingtoneUtils

class TutorialNotificationsFragment : BaseFragment() {
    private lateinit var rootView: View
    /**
     * Stays null when the host does not implement TutorialStepListener, so every
     * listener?.onCancel() below does nothing in that case.
     */
    private var listener: TutorialStepListener? = null

    @Inject
    lateinit var prayerTimeManager: PrayerTimeManager

    @Inject
    internal lateinit var adClient: AdClient

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Holds the banner returned by adClient so it can be destroyed before a replacement is loaded
     * and again in onDestroy.
     */
    private var tpBanner: TPBanner? = null

    /**
     * The views are looked up in the current rootView on each access, so these properties must
     * not be read before onCreateView assigns rootView. They must only be touched from the main
     * thread.
     */
    private val msgTitle
        get() = rootView.findViewById<TextView>(R.id.msgTitle)!!

    private val tutorialPrayerMsg
        get() = rootView.findViewById<TextView>(R.id.tutorialPrayerMsg)!!

    private val nextButton
        get() = rootView.findViewById<TextView>(R.id.next)!!

    private val startButton
        get() = rootView.findViewById<TextView>(R.id.start)!!

    private val fajrSwitch
        get() = rootView.findViewById<Switch>(R.id.fajrSwitch)!!

    private val dhuhrSwitch
        get() = rootView.findViewById<Switch>(R.id.dhuhrSwitch)!!

    private val asrSwitch
        get() = rootView.findViewById<Switch>(R.id.asrSwitch)!!

    private val maghribSwitch
        get() = rootView.findViewById<Switch>(R.id.maghribSwitch)!!

    private val ishaSwitch
        get() = rootView.findViewById<Switch>(R.id.ishaSwitch)!!

    /**
     * Lazy, so vmFactory must already be injected at the first read, which happens inside the
     * coroutine started in onViewCreated.
     */
    protected val vmProvider by lazy { ViewModelProviders.of(this, vmFactory) }
    val subscriptionStatusViewModel by lazy {
        vmProvider.get(SubscriptionStatusViewModel::class.java)
    }

    /**
     * Starts true and is overwritten on each onResume with the device setting. onDestroy logs only
     * when this was false at the last resume and the setting is on by destroy time, for example
     * when the user turned notifications on in system settings after leaving this step.
     */
    private var notificationEnabled = true

    override fun onShow() {
        super.onShow()
        OracleAnalytics.getInstance().let { oa ->
            oa.addLog(
                LogObject.newBuilder()
                    .location(SC.LOCATION.TutorialNotificationPage)
                    .behaviour(SC.BEHAVIOUR.ENTER)
                    .reserved(null)
                    .build(),
                true
            )
        }
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_Guidance_Notification)
    }

    override fun onHide() {
        super.onHide()
        OracleAnalytics.getInstance().let { oa ->
            oa.addLog(
                LogObject.newBuilder()
                    .location(SC.LOCATION.TutorialNotificationPage)
                    .behaviour(SC.BEHAVIOUR.LEAVE)
                    .reserved(null)
                    .build(),
                true
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TutorialStepListener) this.listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the container attaches the view itself; assigning rootView
        // here is what makes the view getters usable.
        rootView = inflater.inflate(R.layout.fragment_tutorial_notifications, container, false)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        tpBanner?.onDestroy()
        // context is null once the fragment is detached, in which case nothing is logged.
        context?.let {
            if (!notificationEnabled && NotificationHelper.isNotificationEnabled(it)) {
                ThirdPartyAnalytics.logEvent(
                    category = GA.Category.Tutorial,
                    action = GA.Action.LeaveNotiStepAppNotiIsOn
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from system notification settings, so the step
        // reflects a change the user just made. With no activity, the buttons keep whatever
        // listeners an earlier resume set.
        activity?.let { activity ->
            notificationEnabled = NotificationHelper.isNotificationEnabled(activity.baseContext)

            if (notificationEnabled) {
                msgTitle.visibility = View.VISIBLE
                tutorialPrayerMsg.text = getString(R.string.enable_alarm_intro)
                // setOnClickListener replaces the listener set by a previous resume, so only the
                // handler for the current notification state is active on the next button.
                nextButton.setOnClickListener(::onStartClick)

                ThirdPartyAnalytics.logEvent(
                    category = GA.Category.Tutorial,
                    action = GA.Action.ShowNotiInstruction,
                    label = GA.Label.Adhan.value
                )
            } else {
                msgTitle.visibility = View.GONE
                tutorialPrayerMsg.text = getString(R.string.enable_notifications_on_device)
                // The base context is captured at this resume and passed to the click handler that
                // opens settings.
                nextButton.setOnClickListener { onEnableAppNotiClick(activity.baseContext, it) }
                ThirdPartyAnalytics.logEvent(
                    category = GA.Category.Tutorial,
                    action = GA.Action.ShowNotiInstruction,
                    label = GA.Label.AppNoti.value
                )
            }
            // The start button is bound the same way in both states and only logs and leaves the
            // step.
            startButton.setOnClickListener(::onNextClick)
        }
    }

    /**
     * Turns on notification vibration before leaving. Its Oracle log carries the BaseFragment
     * show-time parameter, unlike the next path, which passes null.
     */
    private fun onStartClick(view: View) {
        prayerTimeManager.setNotificationVibrate(true)
        listener?.onCancel()
        ThirdPartyAnalytics.logEvent(
            category = GA.Category.Tutorial,
            action = GA.Action.LeaveNotificationStep,
            label = GA.Label.AutoLeave.value
        )
        OracleAnalytics.getInstance().let { oa ->
            oa.addLog(
                LogObject.newBuilder()
                    .location(SC.LOCATION.TutorialNotificationPage)
                    .behaviour(SC.BEHAVIOUR.LEAVE)
                    .target(SC.TARGET_TYPE.Element, "Enable")
                    .reserved(getShowTimeReservedParam())
                    .build(),
                false
            )
        }
    }

    private fun onEnableAppNotiClick(context: Context, view: View) {
        // onCancel and opening settings share one try, so an exception from either is logged and
        // swallowed; if onCancel throws, settings are not opened. The analytics event below is
        // sent in every case.
        try {
            listener?.onCancel()
            NotificationHelper.openNotificationSettings(context)
        } catch (e: Exception) {
            Logger.e(e)
        }
        ThirdPartyAnalytics.logEvent(
            category = GA.Category.Tutorial,
            action = GA.Action.ClickAppNotiEnableButton
        )
    }

    private fun onNextClick(view: View) {
        ThirdPartyAnalytics.logEvent(
            category = GA.Category.Tutorial,
            action = GA.Action.LeaveNotificationStep,
            label = GA.Label.ClickNext.value
        )
        OracleAnalytics.getInstance().let { oa ->
            oa.addLog(
                LogObject.newBuilder()
                    .location(SC.LOCATION.TutorialNotificationPage)
                    .behaviour(SC.BEHAVIOUR.CLICK)
                    .target(SC.TARGET_TYPE.Element, "Next")
                    .reserved(null)
                    .build(),
                false
            )
        }
        // Both logs are written before the step is left.
        listener?.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->
            setupSwitchListeners(activity)
        }

        // lifecycleScope belongs to the fragment, not its view, so this job is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            // Only non-subscribers get the banner ad
            if (!subscriptionStatusViewModel.subscribedFlow.first()) {
                // Releases any banner held from an earlier view before tpBanner is replaced.
                tpBanner?.onDestroy()
                // The container lookup uses !!, so a layout without tutorialNotificationBannerAd
                // fails here with a NullPointerException.
                tpBanner = adClient.loadBannerAd(
                    requireContext(), "YOUR_TRADPLUS_BANNER_AD_UNIT_ID", rootView.findViewById(R.id.tutorialNotificationBannerAd)!!
                )
            }
        }
    }

    /**
     * Listeners react only to checked changes made after this point; the switches' initial states
     * from the layout are not pushed to AzanRingtoneUtils.
     */
    private fun setupSwitchListeners(context: Context) {
        fajrSwitch.setOnCheckedChangeListener(::onFajrToggled)
        dhuhrSwitch.setOnCheckedChangeListener(::onDhuhrToggled)
        asrSwitch.setOnCheckedChangeListener(::onAsrToggled)
        maghribSwitch.setOnCheckedChangeListener(::onMaghribToggled)
        ishaSwitch.setOnCheckedChangeListener(::onIshaToggled)
    }

    /**
     * Checked maps to SOUND_1 and unchecked to MUTE, and the chosen enum's status value is what
     * gets stored for Isha.
     */
    private fun onIshaToggled(button: CompoundButton, checked: Boolean) {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Tutorial,
            if (checked) GA.Action.SetPrayerTimeOn else GA.Action.SetPrayerTimeOff,
            PrayerTimeType.Isha.name
        )
        AzanRingtoneUtils.updateSoundTypeTo(PrayerTimeType.Isha, (if (checked) PrayerSoundType.SOUND_1 else PrayerSoundType.MUTE).status)
    }

    private fun onFajrToggled(button: CompoundButton, checked: Boolean) {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Tutorial,
            if (checked) GA.Action.SetPrayerTimeOn else GA.Action.SetPrayerTimeOff,
            PrayerTimeType.Fajr.name
        )
        // Fajr alone uses SOUND_3 when switched on; the other four prayers use SOUND_1, and all
        // five use MUTE when off.
        AzanRingtoneUtils.updateSoundTypeTo(PrayerTimeType.Fajr, (if (checked) PrayerSoundType.SOUND_3 else PrayerSoundType.MUTE).status)
    }

    private fun onDhuhrToggled(button: CompoundButton, checked: Boolean) {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Tutorial,
            if (checked) GA.Action.SetPrayerTimeOn else GA.Action.SetPrayerTimeOff,
            PrayerTimeType.Dhuhr.name
        )
        AzanRingtoneUtils.updateSoundTypeTo(PrayerTimeType.Dhuhr, (if (checked) PrayerSoundType.SOUND_1 else PrayerSoundType.MUTE).status)
    }

    private fun onAsrToggled(button: CompoundButton, checked: Boolean) {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Tutorial,
            if (checked) GA.Action.SetPrayerTimeOn else GA.Action.SetPrayerTimeOff,
            PrayerTimeType.Asr.name
        )
        AzanRingtoneUtils.updateSoundTypeTo(PrayerTimeType.Asr, (if (checked) PrayerSoundType.SOUND_1 else PrayerSoundType.MUTE).status)
    }

    private fun onMaghribToggled(button: CompoundButton, checked: Boolean) {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Tutorial,
            if (checked) GA.Action.SetPrayerTimeOn else GA.Action.SetPrayerTimeOff,
            PrayerTimeType.Maghrib.name
        )
        AzanRingtoneUtils.updateSoundTypeTo(PrayerTimeType.Maghrib, (if (checked) PrayerSoundType.SOUND_1 else PrayerSoundType.MUTE).status)
    }

    /**
     * The screen path comes from FA.SCREEN.GuideNotification, separate from the SC.LOCATION value
     * used in the Oracle logs.
     */
    override fun getPath() = FA.SCREEN.GuideNotification.value

    override fun useInject(): Boolean = true
}
