package co.lanrozo.module.homepage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.account.AccountManager
import app.account.TokenManager
import app.http.ApiFactory
import co.lanrozo.module.homepage.repo.HomeImageDataSource
import co.lanrozo.module.homepage.repo.HomeImageRepository
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.module.home.data.HomeRepo
import co.rendavo.android.storage.db.OriginDataBase
import co.rendavo.android.util.RemoteConfig
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.AppSession

/**
 * The image tab's feed (ImageHomeFragment's pull-to-refresh and load-more): what the view model
 * asks of the server's recommend call. The service hands the asked query to the test and never
 * answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageHomeViewModelTest {

    private lateinit var db: OriginDataBase

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun aRefreshAsksForNewerCardsAndALoadMoreForOlderOnes() {
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, OriginDataBase::class.java).allowMainThreadQueries().build()
        val session = AppSession.getInstance(app)
        val remoteConfig = RemoteConfig(app)
        val asked = arrayListOf<Map<String, String>>()
        val apiFactory = object : ApiFactory(app, remoteConfig, TokenManager(session), null, "http://127.0.0.1:9/") {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, args ->
                asked.add(HashMap(args[0] as Map<String, String>))
                MutableLiveData<Any>()
            } as T
        }
        val viewModel = ImageHomeViewModel(
            HomeImageRepository(HomeImageDataSource(apiFactory, session, AccountManager(apiFactory, session, TokenManager(session)))),
            HomeRepo(session, apiFactory, remoteConfig, CardRepo(remoteConfig, apiFactory, db.cardDao()), app),
            session
        )
        viewModel.refreshDataLiveData.observeForever { }

        viewModel.getCardItemList(false, false)
        viewModel.getCardItemList(true, false)

        assertEquals(listOf("UP", "DOWN"), asked.map { it["refresh_type"] })
    }
}
