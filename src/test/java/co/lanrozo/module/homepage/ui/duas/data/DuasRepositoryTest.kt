package co.lanrozo.module.homepage.ui.duas.data

import app.account.TokenManager
import app.http.ApiFactory
import app.http.server.ApiServerStandIn
import co.lanrozo.module.duas.data.model.DuasResponse
import co.rendavo.android.idleUntil
import co.rendavo.android.util.RemoteConfig
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.AppSession

/**
 * The duas home's categories (the topics the duas screen's category tab lists), loaded the way its
 * view model loads them (DuasRepository.duasHomeWithCache) from the duas endpoints, answered by the
 * server stand-in; the answer is kept for the next start. (The duas screen and its view model wait
 * for the navigator's login and web members, so the repository is what runs here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DuasRepositoryTest {

    private lateinit var server: ApiServerStandIn
    private lateinit var session: AppSession
    private lateinit var repo: DuasRepository

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        session = AppSession.getInstance(app)
        val apiFactory = ApiFactory(app, RemoteConfig(app), TokenManager(session), null, server.baseUrl())
        repo = DuasRepository(DuasDataSource(apiFactory, session))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun homeListsTheCategoriesWithTheirDuaCountsAndKeepsThem() {
        var result: Resource<DuasResponse>? = null
        repo.duasHomeWithCache(true, true).observeForever { result = it }
        idleUntil("the load's end") { result?.status == Status.SUCCESS || result?.status == Status.FAILED }

        assertEquals(Status.SUCCESS, result?.status)
        val topics = result!!.data!!.topicDuasList
        assertEquals(listOf("Morning and evening", "Travel", "Food and drink"), topics.map { it.topicTitle })
        assertEquals(listOf("2", "1", "1"), topics.map { it.duasNumber })
        assertEquals(2, result!!.data!!.list.size)
        // what the next start reads before the server answers
        val kept = session.getObject("sp_key_app_homepage_dua_result", DuasResponse::class.java)
        assertEquals(3, kept?.topicDuasList?.size)
    }
}
