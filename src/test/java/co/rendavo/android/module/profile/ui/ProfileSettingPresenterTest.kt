package co.rendavo.android.module.profile.ui

import app.account.AccountManager
import app.account.TokenManager
import app.http.ApiFactory
import app.http.server.ApiServerStandIn
import co.rendavo.android.base.lifecycle.LifecycleProvider
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.idleUntil
import co.rendavo.android.network.model.response.AccountBean
import co.rendavo.android.network.model.response.ProfileSettingBean
import co.rendavo.android.network.model.response.SignAccountBean
import co.rendavo.android.util.RemoteConfig
import com.sylalor.android.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import storage.AppSession

/**
 * The profile settings screen's presenter (the screen waits for its injector in the root): the
 * switches show the signed-in account's settings, and a change the server does not take leaves
 * the stored settings as they were, tells the user, and puts the switches back.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingPresenterTest {

    private lateinit var server: ApiServerStandIn
    private lateinit var account: AccountManager

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(account)
        server.stop()
        co.rendavo.android.LauncherState.forget()
        // the signed-in account stays in the process-wide session otherwise
        AppSession::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aRefusedChangeKeepsTheStoredSettingAndPutsTheSwitchesBack() {
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession.getInstance(app)
        // the signed-in account as the account manager stores it
        session.storePersistent("co_muslim_argxdrexdffad", SignAccountBean().apply {
            setAccount(AccountBean().apply {
                userId = "u1"
                settings = ProfileSettingBean().apply { setLikeNoti(true); setCommentNoti(false) }
            })
        })
        val apiFactory = ApiFactory(app, RemoteConfig(app), TokenManager(session), null, server.baseUrl())
        account = AccountManager(apiFactory, session, TokenManager(session))
        val shown = mutableListOf<ProfileSettingBean?>()
        var failures = 0
        val view = object : ProfileSettingView {
            override fun showSettings(settings: ProfileSettingBean?) { shown += settings }
            override fun onSettingFailed() { failures++ }
        }
        val lifecycle = LifecycleProvider().apply { onEvent(ScreenEvent.CREATE) }
        val presenter = ProfileSettingPresenter(view, lifecycle, app, account)

        presenter.loadSettings()
        assertTrue(shown.single()!!.isLikeNoti)
        assertEquals(false, shown.single()!!.isCommentNoti)

        presenter.setLikeNotification(false)
        idleUntil("the failure") { failures != 0 }

        assertEquals(1, failures)
        assertEquals(app.getString(R.string.request_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(presenter.storedSettings()!!.isLikeNoti)
    }
}
