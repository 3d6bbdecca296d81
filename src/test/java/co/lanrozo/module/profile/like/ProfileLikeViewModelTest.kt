package co.lanrozo.module.profile.like

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.account.TokenManager
import app.http.ApiFactory
import app.http.server.ApiServerStandIn
import co.lanrozo.db.dao.UserEntityDao
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.profile.repo.UserRepo
import co.rendavo.android.idleUntil
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.crashreporter.FirebaseCrashReporter
import logging.MixpanelTrackerImpl
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.AppSession

/** The account store's table, as the app's UserEntityDao. */
private class StoredAccount : UserEntityDao {
    val user = MutableLiveData<UserEntity>()
    override fun getUser(): LiveData<UserEntity> = user
    override fun getUserDirectly(): UserEntity? = user.value
    override fun insert(user: UserEntity): Long { this.user.postValue(user); return user.user_id }
    override fun deleteAll(): Int { user.postValue(null); return 1 }
    override fun update(user: UserEntity) { this.user.postValue(user) }
}

/**
 * A user's likes page (ProfileLikeFragment in the list container, whose rows still wait for the
 * feed binders): the first page that the server cannot give leaves an empty list and the
 * first-page error, and asking for more after that makes no second request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileLikeViewModelTest {

    private lateinit var server: ApiServerStandIn
    private lateinit var viewModel: ProfileLikeViewModel

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession.getInstance(app)
        val apiFactory = ApiFactory(app, RemoteConfig(app), TokenManager(session), null, server.baseUrl())
        val userRepo = UserRepo(apiFactory, StoredAccount(), session, MixpanelTrackerImpl(app, FirebaseCrashReporter()))
        viewModel = ProfileLikeViewModel(ProfileLikeRepository(apiFactory, userRepo))
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(viewModel)
        server.stop()
    }

    @Test
    fun aFirstPageTheServerCannotGiveShowsAnEmptyListAndTheFirstPageError() {
        val shown = mutableListOf<List<Any>>()
        viewModel.dataListLiveData.observeForever(Observer { shown.add(it) })
        val errors = mutableListOf<ProfileLikeViewModel.LoadErrorState>()
        viewModel.loadErrorLiveData.observeForever(Observer { errors.add(it) })

        viewModel.loadData("42", false)
        idleUntil("the load error") { errors.isNotEmpty() }

        assertEquals(1, errors.size)
        assertNotNull(shown.lastOrNull())
        assertTrue(shown.last().isEmpty())

        // no page came, so there is nothing more: the list is shown again and nothing is asked
        val before = shown.size
        viewModel.loadData("42", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, shown.size)
        assertTrue(shown.last().isEmpty())
        assertEquals(1, errors.size)
    }
}
