package co.lanrozo.module.messagecenter.viewmodel

import android.os.Looper
import androidx.room.Room
import app.account.TokenManager
import app.http.ApiFactory
import app.http.server.ApiServerStandIn
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeOfficialEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeType
import co.rendavo.android.idleUntil
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.storage.db.OriginDataBase
import co.rendavo.android.util.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.AppSession

/**
 * The message center home (MessageCenterHomeActivity / MessageCenterHomeFragment, whose screens
 * still wait for their navigator members): one row a kind of message with the unread counts the
 * main screen keeps in the session, and marking a kind read through the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageCenterHomeViewModelTest {

    private lateinit var server: ApiServerStandIn
    private lateinit var db: OriginDataBase
    private lateinit var session: AppSession
    private lateinit var viewModel: MessageCenterHomeViewModel

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, OriginDataBase::class.java).allowMainThreadQueries().build()
        session = AppSession.getInstance(app)
        val remoteConfig = RemoteConfig(app)
        val apiFactory = ApiFactory(app, remoteConfig, TokenManager(session), null, server.baseUrl())
        val postRepo = PostRepo(apiFactory, CardRepo(remoteConfig, apiFactory, db.cardDao()), remoteConfig,
            server.baseUrl(), server.baseUrl())
        viewModel = MessageCenterHomeViewModel(postRepo, session)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun rows(): List<Any> = viewModel.entitiesLiveData.value!!

    private fun count(type: MessageCenterHomeType): Int = rows().map {
        when (it) {
            is MessageCenterHomeEntity -> it.type to it.messageCount
            is MessageCenterHomeOfficialEntity -> it.type to it.messageCount
            else -> error("unexpected row $it")
        }
    }.first { it.first == type }.second

    @Test
    fun theRowsShowTheStoredUnreadCountsAndKeepThemWhenTheServerTakesNoRead() {
        session.put("sp_key_new_notification_entity", NotifyInfoEntity(total_unread_count = 9,
            like_unread_count = 3, comment_unread_count = 2, follow_unread_count = 1,
            answer_unread_count = 1, invite_unread_count = 1, official_unread_count = 1,
            last_msg_title = "Ramadan timetable"))

        // nothing handed over: the counts come from the session
        viewModel.notifyInfo = null
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(MessageCenterHomeType.OFFICIAL, MessageCenterHomeType.LIKE,
            MessageCenterHomeType.COMMENT, MessageCenterHomeType.AT, MessageCenterHomeType.FOLLOW,
            MessageCenterHomeType.QA), rows().map {
            if (it is MessageCenterHomeOfficialEntity) it.type else (it as MessageCenterHomeEntity).type
        })
        assertEquals(3, count(MessageCenterHomeType.LIKE))
        assertEquals(2, count(MessageCenterHomeType.COMMENT))
        // the Q&A row adds requests and answers
        assertEquals(2, count(MessageCenterHomeType.QA))
        assertEquals("Ramadan timetable", (rows()[0] as MessageCenterHomeOfficialEntity).lastMessage)

        // the read goes to the server's msg/info-v2/read, which the app's API whitelist stops: the
        // code's own error path posts the list again as it was and stores nothing
        val before = viewModel.entitiesLiveData.value
        viewModel.markTypeRead(MessageCenterHomeType.LIKE.value)
        idleUntil("the list posted again") { viewModel.entitiesLiveData.value !== before }
        assertEquals(3, count(MessageCenterHomeType.LIKE))
        assertEquals(3, session.get("sp_key_new_notification_entity", NotifyInfoEntity::class.java)!!.like_unread_count)
    }
}
