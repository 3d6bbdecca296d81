package co.lanrozo.module.quran.share.ui.viewmodel

import app.account.TokenManager
import app.http.ApiFactory
import app.http.server.ApiServerStandIn
import co.lanrozo.module.quran.share.data.BlessingCardApiSource
import co.lanrozo.module.quran.share.data.BlessingCardRepository
import co.rendavo.android.idleUntil
import co.rendavo.android.network.model.response.BlessingCardListResult
import co.rendavo.android.util.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.AppSession

/**
 * The blessing card list (BlessingCardListActivity's view model, the screen itself waits for its
 * injector in the root): a page the server cannot give ends in the listener's failure, and the
 * paging stays where it was, so the next refresh asks for the first page again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BlessingCardListViewModelTest {

    private lateinit var server: ApiServerStandIn
    private lateinit var viewModel: BlessingCardListViewModel

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession.getInstance(app)
        val apiFactory = ApiFactory(app, RemoteConfig(app), TokenManager(session), null, server.baseUrl())
        viewModel = BlessingCardListViewModel(BlessingCardRepository(BlessingCardApiSource(apiFactory)))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aPageTheServerCannotGiveFailsAndKeepsThePaging() {
        var failures = 0
        var pages = 0
        viewModel.getCardsList(object : BlessingCardListViewModel.BlessingListListener {
            override fun onSuccess(result: BlessingCardListResult) { pages++ }
            override fun onFailure() { failures++ }
        })
        idleUntil("the list's answer", 30) { failures + pages > 0 }

        assertEquals(1, failures)
        assertEquals(0, pages)
        assertEquals(0, viewModel.page)
        assertFalse(viewModel.hasMore)
    }
}
