package co.lanrozo.module.messagecenter.viewmodel

import app.account.TokenManager
import app.http.ApiFactory
import app.http.server.ApiServerStandIn
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.messagecenter.repo.MessageCenterDataSource
import co.lanrozo.module.messagecenter.repo.MessageCenterRepository
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeType
import co.rendavo.android.idleUntil
import co.rendavo.android.util.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.AppSession

/**
 * The list of one kind of message (MessageCenterCommonActivity, whose screen still waits for the
 * post-detail and profile navigator members): the first page asked of the server's
 * msg/info-v2/list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageCenterCommonViewModelTest {

    private lateinit var server: ApiServerStandIn
    private lateinit var viewModel: MessageCenterCommonViewModel

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
        server.route("POST", "api-server/msg/info-v2/list") { "{\"offset\":1,\"has_more\":false,\"list\":[]}" }
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession.getInstance(app)
        val apiFactory = ApiFactory(app, RemoteConfig(app), TokenManager(session), null, server.baseUrl())
        viewModel = MessageCenterCommonViewModel(MessageCenterRepository(MessageCenterDataSource(session, apiFactory)))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aFirstPageTheServerNeverAnswersShowsTheRetryRowInItsErrorState() {
        val states = arrayListOf<MessageCenterCommonViewModel.ItemListState>()
        viewModel.itemListLiveData.observeForever { states.add(it) }

        // the list call is not on the app's API whitelist: it ends in the code's own error path
        viewModel.loadItems(MessageCenterHomeType.LIKE.value, false)
        idleUntil("the list's state") { states.isNotEmpty() }

        val items = states.last().items
        assertEquals(1, items.size)
        assertEquals(1, (items[0] as RetryItem).status)
        assertTrue(server.received().none { it.path == "api-server/msg/info-v2/list" })
    }
}
