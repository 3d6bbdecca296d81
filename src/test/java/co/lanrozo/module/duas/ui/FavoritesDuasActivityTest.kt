package co.lanrozo.module.duas.ui

import app.http.server.ApiServerStandIn
import co.rendavo.android.idleUntil
import co.rendavo.android.network.model.response.AccountBean
import co.rendavo.android.network.model.response.SignAccountBean
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.AppSession

/**
 * The bookmarked duas, opened from the duas home's bookmark entry by a signed-in user: the screen
 * asks for the bookmarks, a path the API whitelist does not name, so the request ends in the code's
 * own failed state and the list stays empty; its Edit action then stays off.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesDuasActivityTest {

    private lateinit var server: ApiServerStandIn
    private var home: DuasActivity? = null

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
    }

    @After
    fun tearDown() {
        // signs out again: the account manager keeps the signed-in user's id process-wide
        home?.accountRepo?.saveSignAccount(null)
        server.stop()
        co.rendavo.android.LauncherState.forget()
        // the signed-in account stays in the process-wide session otherwise
        AppSession::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aSignedInUsersBookmarksAreAskedForAndTheStoppedRequestLeavesTheListEmpty() {
        val home = Robolectric.buildActivity(DuasActivity::class.java).setup().get().also { home = it }
        home.accountRepo.saveSignAccount(SignAccountBean().apply { setAccount(AccountBean().apply { userId = "u1" }) })
        // the bookmark entry at the top of the duas home
        home.findViewById<android.view.View>(com.sylalor.android.R.id.btn_mark).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(FavoritesDuasActivity::class.java.name, started.component?.className)

        val favorites = Robolectric.buildActivity(FavoritesDuasActivity::class.java, started).setup().get()
        idleUntil("the failed load") { favorites.viewModel.sourceData.value?.status == Status.FAILED }

        assertEquals(Status.FAILED, favorites.viewModel.sourceData.value?.status)
        assertTrue(favorites.viewModel.data.isEmpty())
        assertEquals(0, favorites.adapter.itemCount)
        favorites.viewModel.editClick()
        assertFalse(favorites.viewModel.isEditLiveData.value!!)
    }
}
