/*
 * Shows a settings screen: it binds the rows of activity_settings, gives each a navigation or
 * action handler, then hides every row except notifications, language, help, cache and about. The
 * Facebook and Google bind flags are read from the stored account once, during view binding. The
 * logout dialog reads those flags after the account logout to decide which platform handlers to
 * log out. The activity registers itself for locale changes, and a login-success event re-runs the
 * visibility rule. setContentView must run before bindViews, because the lazy views list reads the
 * lateinit fields that bindViews assigns.
 */
package co.rendavo.android.module.setting

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import app.account.AccountManager

import auth.LoginServiceFactory

import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.event.Account
import co.rendavo.android.util.CacheManager
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ConfirmDialog

import com.sylalor.android.R

import javax.inject.Inject

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

class SettingActivity : BaseActivity2(), OracleApp.LocaleChangeListener {

    private lateinit var mLlEditProfile: LinearLayout
    private lateinit var mLlAccountSetting: LinearLayout
    private lateinit var mLlNotifications: LinearLayout
    private lateinit var mLlGetHelp: LinearLayout
    private lateinit var mLlClearCache: LinearLayout
    private lateinit var mLlAbout: LinearLayout
    private lateinit var mlSwitchLanguage: LinearLayout
    private lateinit var mTvLogout: TextView
    private lateinit var mLlBookmarks: LinearLayout
    private lateinit var clSettingLogin: ConstraintLayout
    private lateinit var llSettingLoginBg: LinearLayout

    /**
     * Built on first access, which is inside bindViews after all nine fields are assigned.
     * Touching it earlier would throw because the lateinit fields are not yet set. clSettingLogin
     * and llSettingLoginBg are not in the list, so refreshVisibility handles the background
     * separately.
     */
    val views: List<View> by lazy {
        listOf(
            mLlEditProfile,
            mLlBookmarks,
            mLlNotifications,
            mLlAccountSetting,
            mlSwitchLanguage,
            mLlGetHelp,
            mLlClearCache,
            mLlAbout,
            mTvLogout
        )
    }

    /**
     * Set only by refreshBindState, which runs once from bindViews. After that they keep the
     * account's state from creation time.
     */
    private var facebookBound = false
    private var googleBound = false

    @Inject
    lateinit var accountRepo: AccountManager

    @Inject
    lateinit var platformFactory: LoginServiceFactory

    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // Must follow setContentView so that findViewById can find the rows in the inflated
        // layout.
        bindViews()
        initAppEvent()
    }

    private fun bindViews() {
        mLlEditProfile = findViewById(R.id.ll_edit_profile)
        mLlAccountSetting = findViewById(R.id.ll_account_setting)
        mLlNotifications = findViewById(R.id.ll_notifications)
        mLlGetHelp = findViewById(R.id.ll_get_help)
        mLlClearCache = findViewById(R.id.ll_clear_cache)
        mLlAbout = findViewById(R.id.ll_about)
        mTvLogout = findViewById(R.id.tv_logout)
        mLlBookmarks = findViewById(R.id.ll_bookmarks)
        mlSwitchLanguage = findViewById(R.id.ll_switch_language)

        clSettingLogin = findViewById(R.id.cl_setting_login)
        llSettingLoginBg = findViewById(R.id.ll_setting_login_bg)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<View>(R.id.ll_dial_helper_settings)
            .setOnClickListener { ActivityNavigator.openCallSettings(this) }

        clSettingLogin.setOnClickListener {
            ActivityNavigator.openLogin(this)
        }

        mLlEditProfile.setOnClickListener {
            ActivityNavigator.openEditProfile(this@SettingActivity)
        }
        mLlAccountSetting.setOnClickListener {
            ActivityNavigator.openMyAccount(this@SettingActivity)
        }

        mLlNotifications.setOnClickListener {
            // With a signed-in account this opens notification settings and posts a click event
            // with location Setting and target PushNotifications. Otherwise it opens the adhan
            // notification screen and posts no event.
            if (accountRepo.hasSignAccount()) {
                ActivityNavigator.openNotificationSettings(this@SettingActivity)
                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(
                        FA.EVENT_PARAM.LOCATION,
                        FA.SCREEN.Setting.value
                    )
                    .addParam(
                        FA.EVENT_PARAM.TARGET,
                        FA.PARAMS_TARGET.PushNotifications.value
                    )
                    .post()
            } else
                ActivityNavigator.openAdhanNotification(this@SettingActivity);
        }

        mlSwitchLanguage.setOnClickListener {
            ActivityNavigator.openLocalePicker(this@SettingActivity)
        }

        mLlGetHelp.setOnClickListener {
            ActivityNavigator.openFeedbackWeb(this, mRemoteConfig.helpUrl())
            // The current analytics screen is set to Feedback right after the help web page is
            // launched.
            ThirdPartyAnalytics.setCurrentScreen(this, FA.SCREEN.Feedback)
        }

        mLlClearCache.setOnClickListener {
            // The cache is cleared at once, with no confirmation, and then a toast shows the ok
            // string.
            CacheManager.clearCache(this)
            ToastUtils2.show(getString(R.string.ok))
        }
        mLlAbout.setOnClickListener {
            ActivityNavigator.openAboutUs(this@SettingActivity)
        }

        mTvLogout.setOnClickListener {
            showLogoutDialog()
        }

        mLlBookmarks.setOnClickListener {
            ActivityNavigator.openBookmarkedVerse(this@SettingActivity, null)
        }

        refreshVisibility()
        refreshBindState()
    }

    private fun showLogoutDialog() {
        val confirmDialog = ConfirmDialog.ConfirmDialogBuilder.builder()
            .message(getString(R.string.logout_msg))
            .title(getString(R.string.logout))
            .positiveText(getString(R.string.confirm))
            .positiveListener { _, _ ->
                accountRepo.logOut(this)
                // platform 0 is Facebook, 1 is Google
                if (facebookBound) {
                    // These calls run after accountRepo.logOut, and only for platforms that were
                    // bound when refreshBindState last ran. finish then closes settings whichever
                    // branches were taken.
                    platformFactory.getHandler(0).logout(this@SettingActivity)
                }
                if (googleBound) {
                    platformFactory.getHandler(1).logout(this@SettingActivity)
                }
                ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.Logout, GA.Label.Confirm)
                finish()
            }
            .negativeText(getString(R.string.cancel))
            .negativeListener { _, _ ->
                ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.Logout, GA.Label.Cancel)
            }
            .onCancelListener {
                // Dismissing the dialog by cancel logs the same Cancel label as the negative
                // button, so the two cases look the same in analytics.
                ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.Logout, GA.Label.Cancel)
            }
            .build()

        ConfirmDialog.create(
            activity,
            confirmDialog).show()
    }

    private fun refreshBindState() {
        val accountBean = accountRepo.account
        facebookBound = false
        googleBound = false
        // When there is no account, both flags stay false, so a logout touches no platform
        // handler.
        if (accountBean != null) {
            accountBean.isPhoneBind

            accountBean.countryCode
            accountBean.phone
            facebookBound = accountBean.isFacebookBind
            accountBean.isHasPassword
            googleBound = accountBean.isGoogleBind
        }
    }

    private fun refreshVisibility() {
        // Example: mLlAbout is in the allowed set and becomes VISIBLE, while mLlEditProfile is not
        // and becomes GONE. So edit profile, bookmarks, account setting and logout are hidden
        // whatever the login state.
        views.forEach {
            it.visibility =
                if (it == mLlNotifications || it == mlSwitchLanguage || it == mLlGetHelp ||
                    it == mLlClearCache || it == mLlAbout) View.VISIBLE else View.GONE
        }
        // The login background is always hidden here, separately from the list.
        llSettingLoginBg.visibility = View.GONE
    }

    private fun initAppEvent() {
        OracleApp.setAppEvent(this)
    }

    /**
     * Passes the language and flag unchanged to the app's locale manager, applied to this
     * activity.
     */
    override fun onLocaleChanged(lang: String?, type: Boolean) {
        OracleApp.localeManager.applyLocale(this, lang, type)
    }

    /**
     * Returns the same Setting screen value that the notifications click event uses as its
     * location.
     */
    override fun getPath(): String {
        return FA.SCREEN.Setting.value
    }


    /**
     * Delivered on the main thread, which is needed because the handler changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(ev: Account.LoginSuccess?) {
        // Re-applies the fixed visibility rule only. refreshBindState is not called here, so the
        // bound flags keep their values from creation.
        refreshVisibility()
    }

    override fun useInject(): Boolean {
        return true
    }

}
