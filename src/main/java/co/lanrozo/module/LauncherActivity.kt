/*
 * Decides where the app goes on launch and records how it was launched. onCreate reads the
 * launching intent (a source code, push and message extras, a scheme extra or intent data) and
 * logs analytics for each, keeping the target in deepLinkUri. When the activity is not the task
 * root it dispatches that target at once; otherwise jumpInterface waits out the rest of a fixed
 * delay, then opens SplashActivity, or MainActivity plus the routed target. Invitation links pause
 * this flow: onCreate returns early and the Firebase Dynamic Links callback later calls
 * jumpInterface or opens a profile. The activity finishes itself once it has handed off.
 */
package co.lanrozo.module

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.core.app.ActivityOptionsCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.AppContextProvider
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.home.data.HomeRepo
import co.rendavo.android.module.notify.data.ReadNotifyRequest
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.network.model.body.ReferralBody
import co.rendavo.android.router.RouterManager
import co.rendavo.android.util.UserUtils
import co.rendavo.android.util.UrlUtils
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.cache.AdCache
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.lanrozo.module.main.ui.MainActivity
import co.lanrozo.module.splash.SplashActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.utils.MmkvUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Timer
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import storage.AppSession

import timber.log.Timber

import app.notify.AnalyticsTracker
import app.notify.PrayerTopicKeys

class LauncherActivity : BaseActivity2() {

    @JvmField
    @Inject
    var prayerTimeManager: PrayerTimeManager? = null

    @JvmField
    @Inject
    var app: AppContextProvider? = null

    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    @JvmField
    @Inject
    var prefs: AppSession? = null

    @JvmField
    @Inject
    var schemeHandler: UrlUtils? = null

    @JvmField
    @Inject
    var homeRepo: HomeRepo? = null

    @JvmField
    @Inject
    var postRepo: PostRepo? = null

    @JvmField
    @Inject
    var router: RouterManager? = null

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the injected vmFactory is read only on first use, which is inside the coroutine
     * started in onCreate after super.onCreate.
     */
    protected val vmProvider: ViewModelProvider by lazy {
        ViewModelProviders.of(this, vmFactory)
    }

    /**
     * Gives the subscription state whose first emitted value onCreate copies into MmkvUtils as the
     * VIP flag.
     */
    val subscriptionStatusViewModel by lazy {
        vmProvider.get(SubscriptionStatusViewModel::class.java)
    }

    /* 目标跳转uri */
    private var deepLinkUri: Uri? = null
    /**
     * Set from AppContextProvider.foregroundTimestamp in onCreate.
     */
    private var launchStartTime: Long = 0
    /**
     * Read from AppContextProvider.backgroundTimestamp in onCreate. jumpInterface treats it as
     * milliseconds already spent and subtracts it from the jump delay.
     */
    private var appInitDuration: Long = 0
    /**
     * The key_from_extra_type extra, 0 when absent. It is passed on to dispatchScheme, and the
     * value 1 turns on the ad cache notification flag.
     */
    private var fromType = 0
    /**
     * True only while an invitation link launch waits for the dynamic link callback. Each path
     * that leaves that wait clears it first, so jumpInterface runs once.
     */
    private var awaitingInvitation = false

    companion object

    /**
     * Routes deepLinkUri when it is set and is not an invitation link, which handleInvitationLink
     * deals with instead. Any exception is logged and swallowed, so a bad target never crashes the
     * launcher.
     */
    private fun dispatchScheme(sourceChanged: Boolean, from: Int) {
        try {
            deepLinkUri?.let {
                if (it.toString().contains("https://invite.example/invite")) return
                Timber.tag("LauncherActivity").d("dispatchScheme: %s", deepLinkUri.toString())
                // The router gets the first try. Only a URI it does not accept falls back to
                // handleUri.
                if (!router!!.route(this, deepLinkUri.toString())) {
                    Timber.tag("LauncherActivity")
                        .d("dispatchScheme is dispatched false: %s", deepLinkUri.toString())
                    schemeHandler!!.handleUri(this, deepLinkUri!!, sourceChanged, from)
                }
            }
        } catch (e: Exception) {
            Timber.tag("LauncherActivity").e("dispatchScheme ERROR")
            Timber.tag("LauncherActivity").e(e)
        }
    }

    /**
     * Resolves the Firebase dynamic link in the launching intent. Listeners bound to the activity
     * are delivered on the main thread, so they see awaitingInvitation as onCreate leaves it.
     */
    private fun handleInvitationLink() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    val deepLink: Uri? = pendingDynamicLinkData.link
                    deepLink?.let {
                        Timber.tag("REFER_LINK: ").e(it.toString())
                        if (it.toString().contains("https://invite.example/invite")) {
                            // getQueryParameter gives null for a missing key, and the template turns
                            // that into the text "null".
                            val userId = "${it.getQueryParameter("user_id")}"
                            val userType = "${it.getQueryParameter("user_type")}"
                            Timber.tag("REFER_USER_ID: ").e(userId)
                            // The text "null" and any non-numeric id fail toLongOrNull, so the
                            // referral is reported only for a numeric user_id, and
                            // updateReferralReward's toLong cannot throw.
                            if (userId.toLongOrNull() != null) updateReferralReward(userId, userType)
                            // This user type opens that user's profile and closes the launcher,
                            // skipping the splash and main screens entirely.
                            if (userType == UserUtils.USER_TYPE.UMMA_USER.toString()) {
                                awaitingInvitation = false
                                ActivityNavigator.openUserProfile(this, userId, "")
                                finish()
                            }
                            if (userType == UserUtils.USER_TYPE.SWADAYA_AGENT.toString()) {
                                awaitingInvitation = false
                                jumpInterface()
                            }
                        }
                    }
                }
                // Covers links that are missing, that are not invitations or that carry an
                // unhandled user type, so an invitation launch always continues to the normal
                // jump.
                if (awaitingInvitation) {
                    awaitingInvitation = false
                    jumpInterface()
                }
            }
            .addOnFailureListener(this) {
                if (awaitingInvitation) {
                    awaitingInvitation = false
                    jumpInterface()
                }
            }
    }

    /**
     * Reacts to a tap on a prayer alarm notification. It silences a sound that is still playing,
     * stores the sound flag as off and logs the close. It cancels the notification only when an id
     * other than the default -1 was passed.
     */
    private fun handleNotificationIntent(intent: Intent?) {
        val notificationId = intent?.getIntExtra(
            "intent_extra_prayer_notification_id", -1
        ) ?: -1
        try {
            val notificationSoundOn =
                AppSession.getInstance(applicationContext).get(
                    "sp_key_notification_sound", Boolean::class.javaObjectType
                )
            if (notificationSoundOn == true) {
                AIPrayerNotificationManager.getInstance().stopNotificationSound()
                AppSession.getInstance(applicationContext).storePersistent(
                    "sp_key_notification_sound", false
                )
                // record
                OracleAnalytics.getInstance().addLog(
                    LogObject.newBuilder().behaviour(SC.BEHAVIOUR.PRAYER_ALARM_CLOSE)
                        .build()
                )
            }

            if (notificationId != -1) {
                // The cast throws if the service is missing, and the catch below then only prints
                // the stack trace.
                val mNotificationManager = applicationContext
                    ?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                mNotificationManager.cancel(notificationId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    private fun jumpInterface() {
        // A missing homeRepo counts as needing the tutorial, which gives the shorter 1000 ms
        // delay.
        val needShowTutorial = homeRepo?.getNeedShowTutorial() ?: true
        val jumpDelay = getJumpDelay(needShowTutorial)
        val remainingDelay = if (appInitDuration > jumpDelay) 0L else jumpDelay - appInitDuration
        Timber.d("appInitDuration %d", appInitDuration)
        Timber.d("jumpInterface delay %d", remainingDelay)
        // Binding to DESTROY disposes the timer if the activity goes away first, and the
        // isFinishing check skips the work if it is already closing.
        Observable.timer(remainingDelay, TimeUnit.MILLISECONDS)
            .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (isFinishing) return@subscribe
                // initialize FirebaseAnalytics userId
                FirebaseAnalytics.getInstance(AppContextProvider.getAppContext())
                    .setUserId(JsonUtils.getUserId(AppContextProvider.getAppContext()))
                Timber.tag("FirebaseAnalytics")
                    .d("setUserId--value = %s", JsonUtils.getUserId(AppContextProvider.getAppContext()))

                // Both the tutorial and the no-target cases go through SplashActivity; only the
                // extra show_tutorial differs.
                if (needShowTutorial) {
                    showSplashAndWait(true) {
                        finish()
                    }
                } else if (deepLinkUri == null) {
                    showSplashAndWait(false) {
                        finish()
                    }
                } else {
                    // Home and profile tab targets skip starting MainActivity here, and
                    // dispatchScheme below handles them alone.
                    if (!UrlUtils.isHomeOrProfileTabUri(deepLinkUri!!)) {
                        val mainIntent = Intent(this, MainActivity::class.java)
                        startActivity(
                            mainIntent, ActivityOptionsCompat.makeCustomAnimation(
                                this,
                                R.anim.anim_in_alpha, R.anim.anim_out_alpha
                            ).toBundle()
                        )
                    }
                    dispatchScheme(true, fromType)
                    finish()
                }
                // When the timer waited the full jumpDelay, that delay is reported as it is;
                // otherwise the waited part plus appInitDuration is reported.
                val reportedDelay =
                    if (remainingDelay == getJumpDelay(needShowTutorial)) getJumpDelay(
                        needShowTutorial
                    ) else remainingDelay + appInitDuration
                val firstTimeInstalledStart =
                    prefs!!.get("first_time_installed_start", Boolean::class.javaObjectType)
                // A missing flag counts as a first launch, and the flag is then stored as false so
                // later launches log LauncherUsed.
                val eventAction = if (firstTimeInstalledStart == null || firstTimeInstalledStart) {
                    prefs!!.storeConditional("first_time_installed_start", false, true)
                    GA.Action.LauncherFirstTime
                } else GA.Action.LauncherUsed
                ThirdPartyAnalytics.logEvent(
                    GA.Category.LaunchApp,
                    eventAction,
                    "",
                    reportedDelay
                )
            }
    }

    /**
     * Logs a notification tap for the given scheme url. A push type extra takes precedence over
     * msg_type, and with neither the tap is logged as a scheme click.
     */
    private fun trackNotificationClick(url: String) {
        if (intent.hasExtra("intent_extra_push_type")) {
            val type = intent.getStringExtra("intent_extra_push_type")
            if (!TextUtils.isEmpty(type)) {
                AnalyticsTracker.logClickWithStatus(type!!, FA.PARAMS_STATUS.App.value, url)
            }
        } else if (intent.hasExtra("msg_type")) {
            val type = intent.getStringExtra("msg_type")
            if (!TextUtils.isEmpty(type)) {
                AnalyticsTracker.logClickWithStatus(type!!, FA.PARAMS_STATUS.System.value, url)
            }
        } else {
            // oracle click record
            OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder().behaviour(SC.BEHAVIOUR.CLICK)
                    .location(SC.LOCATION.NOTIFICATION_PAGE_SCHEME)
                    .target(SC.TARGET_TYPE.SCHEME, url).build()
            )
        }

        if (intent.hasExtra("INTENT_KEY_CLICK_ACTION_PRAYERTIME")) {
            val noticeId = intent.getStringExtra("INTENT_KEY_CLICK_ACTION_PRAYERTIME")
            OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder().behaviour(SC.BEHAVIOUR.CLICK)
                    .location(SC.LOCATION.NOTIFICATION_PAGE_PRAYERTIMES)
                    .target(SC.TARGET_TYPE.PRAYER_TIME_TYPE, noticeId).build()
            )
            // Removing the extra keeps later reads of this intent from logging the same prayer
            // time click again.
            intent.removeExtra("INTENT_KEY_CLICK_ACTION_PRAYERTIME")
        }
    }

    /**
     * Returns 1000 ms when the tutorial is due and 2000 ms otherwise, the total time jumpInterface
     * aims for.
     */
    private fun getJumpDelay(needShowTutorial: Boolean): Long {
        return if (needShowTutorial) 1000 else 2000
    }

    private fun showSplashAndWait(showTutorial: Boolean, onSplashStarted: () -> Unit) {
        val intent = Intent(this@LauncherActivity, SplashActivity::class.java)
        intent.putExtra("show_tutorial", showTutorial)
        // isInitialized guards the lateinit. The splash starts at once only when the remote config
        // already has its ext config.
        if (this::mRemoteConfig.isInitialized && mRemoteConfig.getExtConfig() != null) {
            startActivity(intent)
            onSplashStarted.invoke()
        } else {
            // polls every 150 ms until the remote config is ready
            val count = AtomicReference<Int?>(0)
            val isRemoteConfigOverTime = AtomicReference<Boolean?>(false)
            val timer = Timer()
            timer.scheduleAtFixedRate(
                DelayedSplashTask(
                    isRemoteConfigOverTime, timer,
                    this@LauncherActivity, showTutorial, onSplashStarted, count
                ), 0L, 150L
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun updateReferralReward(userID: String, userType: String) {
        val referralBody = ReferralBody(
            refereeId = null,
            referralType = userType,
            referralId = userID.toLong(),
            deviceId = JsonUtils.getDeviceId(this)
        )
        homeRepo!!.updateReferralInformation(referralBody)
            .subscribeOn(Schedulers.io())?.subscribe(
                { },
                { }
            )
    }

    private fun handleLaunchSource(intent: Intent?) {
        // A null intent yields null here and matches no branch. Codes 2, 3 and 4 all turn on the
        // ad cache notification flag. Code 4 also handles the alarm notification and logs
        // close_prayer_ plus the action, and code 3 logs the action through
        // PrayerTopicKeys.format.
        when (intent?.getIntExtra("key_from_extra_type", -1)) {
            4 -> {
                enableAdCache()
                handleNotificationIntent(intent)

                val prayerTimeAction =
                    intent?.getStringExtra("INTENT_KEY_CLICK_ACTION_PRAYERTIME")
                if (prayerTimeAction != null) {
                    AnalyticsTracker.logClickTarget("close_prayer_$prayerTimeAction")
                }
            }

            3 -> {
                enableAdCache()
                val clickAction =
                    intent?.getStringExtra("INTENT_KEY_CLICK_ACTION_PRAYERTIME")
                if (clickAction != null) {
                    AnalyticsTracker.logClickWithStatus(
                        PrayerTopicKeys.format(clickAction),
                        FA.PARAMS_STATUS.App.value
                    )
                }
            }

            2 -> {
                enableAdCache()
            }
        }
    }

    @SuppressLint("CheckResult", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to come before super.onCreate for the splash screen library to
        // take over the launch theme.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // MainScope is not tied to this activity, so the VIP flag is still stored after the
        // activity finishes, once the flow emits its first value.
        MainScope().launch {
            MmkvUtils.getInstance()
                .setVipUser(subscriptionStatusViewModel.subscribedFlow.first())
        }

        handleIntent(intent)

        splashScreen.setKeepOnScreenCondition { isSplashKeptOn() }
        handleInvitationLink()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Timber.d("Launcher start time %d", System.currentTimeMillis())
        AppsFlyerEventHelper.logAppLaunch()
        launchStartTime = AppContextProvider.foregroundTimestamp
        appInitDuration = AppContextProvider.backgroundTimestamp

        // The scheme extra read below replaces this intent data whenever it is non-empty.
        deepLinkUri = intent.data
        fromType = intent.getIntExtra("key_from_extra_type", 0)
        if (fromType == 1) {
            AdCache.getInstance().setNotificationClickAdFlag(true)
        }
        deepLinkUri?.let {
            // An invitation launch stops here and skips message, push and location handling.
            // handleInvitationLink's callback then calls jumpInterface.
            if (it.toString().contains("https://invite.example/invite")) {
                awaitingInvitation = true
                return
            }
        }
        val deepLinkUrlStr = intent.getStringExtra("scheme")
        val msgId = intent.getStringExtra("message_info_id")
        if (!TextUtils.isEmpty(msgId)) {
            postRepo?.let {
                // A non-numeric message_info_id throws here.
                val id = Integer.parseInt(msgId!!)
                val params = ReadNotifyRequest(1, id, "")
                it.readNotify(params)?.apply {
                    this.subscribeOn(Schedulers.io())?.apply {
                        this.subscribe({ }, { })
                    }
                }
            }
        }
        val globalId = intent.getStringExtra("globalid")
        if (!TextUtils.isEmpty(deepLinkUrlStr)) {
            deepLinkUrlStr?.let { trackNotificationClick(it) }
        }
        if (!TextUtils.isEmpty(globalId)) {
            globalId?.let {
                // oracle click record
                OracleAnalytics.getInstance().addLog(
                    LogObject.newBuilder()
                        .behaviour(SC.BEHAVIOUR.GENERAL_NOTIFICATION_CLICK)
                        .target(
                            SC.TARGET_TYPE.GLOBAL_ID,
                            globalId
                        )
                        .build()
                )
                // A global id of "0" is logged as an HTML push open; any other id as a plain push
                // open.
                ThirdPartyAnalytics.logMix(if ("0" == it) FA.EVENT.FA_Push_Open_Html else FA.EVENT.FA_Push_Open)
            }
        }
        Timber.d("url %s", deepLinkUrlStr)
        if (!TextUtils.isEmpty(deepLinkUrlStr)) {
            deepLinkUri = Uri.parse(deepLinkUrlStr)
        }
        Timber.d("onCreate isTaskRoot %b  %d", isTaskRoot, taskId)
        // This replaces the earlier condition, so on the non-invitation paths the splash is
        // released.
        splashScreen.setKeepOnScreenCondition { isSplashDone() }
        // When the app already has other activities in this task, the target is dispatched without
        // a delay or a splash, with sourceChanged false.
        if (!isTaskRoot) {
            Timber.d("onCreate jump")
            dispatchScheme(false, fromType)
            finish()
            return
        }
        jumpInterface()
        // Location is looked up on launch only when none is stored yet and the tutorial is not
        // pending.
        if (prayerTimeManager!!.getLocationInfo() == null && !homeRepo!!.getNeedShowTutorial()) {
            prayerTimeManager!!.locateMeOnLaunch(this)
        }
    }

    private fun isSplashKeptOn(): Boolean {
        return true
    }

    private fun isSplashDone(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Launcher finish time %d", System.currentTimeMillis())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first start.
        prayerTimeManager!!.checkNotificationTips()
    }

    private fun handleIntent(intent: Intent?) {
        handleLaunchSource(intent)
    }

    private fun enableAdCache() {
        AdCache.getInstance().setNotificationClickAdFlag(true)
    }

    override fun getPath(): String {
        return FA.SCREEN.Launcher.value
    }

    override fun useInject(): Boolean = true
}
