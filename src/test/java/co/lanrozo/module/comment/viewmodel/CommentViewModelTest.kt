package co.lanrozo.module.comment.viewmodel

import androidx.room.Room
import app.account.AccountManager
import app.account.TokenManager
import app.http.ApiFactory
import app.http.server.ApiServerStandIn
import co.rendavo.android.idleUntil
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.repo.CommentRepo
import co.rendavo.android.module.forum.ui.comments.CommentDataSourceV2
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.module.home.data.HomeRepo
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.storage.db.OriginDataBase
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
 * What the comment input dialog does on Send: its view model hands the text and the draft's
 * mentions to the comment data source. The app's client lets only whitelisted calls out, so the
 * comment ends in the code's own error path: the error event (which closes the dialog's loading
 * and keeps it open) and no success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommentViewModelTest {

    private lateinit var server: ApiServerStandIn
    private lateinit var db: OriginDataBase

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
    }

    @After
    fun tearDown() {
        server.stop()
        db.close()
    }

    @Test
    fun aSentCommentThatTheClientStopsEndsInTheErrorEventAndKeepsTheDraft() {
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, OriginDataBase::class.java).allowMainThreadQueries().build()
        val session = AppSession.getInstance(app)
        val remoteConfig = RemoteConfig(app)
        val apiFactory = ApiFactory(app, remoteConfig, TokenManager(session), null, server.baseUrl())
        val cardRepo = CardRepo(remoteConfig, apiFactory, db.cardDao())
        val account = AccountManager(apiFactory, session, TokenManager(session))
        val viewModel = CommentViewModel(
            account,
            HomeRepo(session, apiFactory, remoteConfig, cardRepo, app),
            CommentDataSourceV2(account, CommentRepo(apiFactory, session, cardRepo), PrayerTimeManager(app, null))
        )
        var errors = 0
        var successes = 0
        viewModel.getReplyErrorEvent().observeForever { errors++ }
        viewModel.getReplySuccessEvent().observeForever { successes++ }
        viewModel.draftText = "@ali salam"
        viewModel.mentions = mutableListOf(CommentModel.Mention().apply { userId = 7; start = 0; length = 4 })

        viewModel.sendComment(1, "42", "@ali salam", false)

        idleUntil("the reply's error") { errors != 0 }
        assertEquals(1, errors)
        assertEquals(0, successes)
        assertTrue(server.received().none { it.path.contains("cmt/addnew") })
        assertEquals("@ali salam", viewModel.draftText)
        assertEquals(1, viewModel.mentions.size)
    }
}
