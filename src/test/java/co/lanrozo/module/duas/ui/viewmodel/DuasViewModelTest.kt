package co.lanrozo.module.duas.ui.viewmodel

import android.app.Activity
import android.os.Looper
import app.account.AccountManager
import app.account.TokenManager
import app.http.ApiFactory
import app.http.server.ApiServerStandIn
import co.lanrozo.module.homepage.ui.duas.data.DuasDataSource
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.rendavo.android.module.account.login.LoginActivity
import co.rendavo.android.util.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

/**
 * The duas home's view model (DuasActivity and its Category tab use it): its "All" action sends a
 * user who is not signed in to the login screen (the navigator's openLogin, from the top
 * activity) and tells its observers. (The screen itself waits for its injector in the root.)
 */
@RunWith(RobolectricTestRunner::class)
class DuasViewModelTest {

    private lateinit var server: ApiServerStandIn

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
    }

    @After
    fun tearDown() {
        server.stop()
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theAllActionOfASignedOutUserOpensTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession.getInstance(app)
        val apiFactory = ApiFactory(app, RemoteConfig(app), TokenManager(session), null, server.baseUrl())
        val account = AccountManager(apiFactory, session, TokenManager(session))
        val viewModel = DuasViewModel(DuasRepository(DuasDataSource(apiFactory, session)), account)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var clicks = 0
        viewModel.allClickLiveData.observeForever { clicks++ }

        viewModel.clickAll()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewModel.isLogin())
        val started = shadowOf(host).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertFalse(started.getBooleanExtra("kick_out", true))
        assertEquals(1, clicks)
    }
}
