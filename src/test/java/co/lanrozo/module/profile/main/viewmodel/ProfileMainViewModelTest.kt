package co.lanrozo.module.profile.main.viewmodel

import android.os.Looper
import androidx.room.Room
import app.account.TokenManager
import app.http.ApiFactory
import app.http.server.ApiServerStandIn
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.lanrozo.db.dao.UserEntityDao
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.profile.repo.UserRepo
import co.rendavo.android.event.Friends
import co.rendavo.android.idleUntil
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.storage.db.OriginDataBase
import co.rendavo.android.storage.db.entity.RelationshipEntity
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.crashreporter.FirebaseCrashReporter
import logging.MixpanelTrackerImpl
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.AppSession

/**
 * The account store's table, as the app's UserEntityDao (the Room database that holds it,
 * co.lanrozo.db.RoomDataBase, has no generated implementation in the build yet).
 */
private class StoredAccount : UserEntityDao {
    val user = MutableLiveData<UserEntity>()
    override fun getUser(): LiveData<UserEntity> = user
    override fun getUserDirectly(): UserEntity? = user.value
    override fun insert(user: UserEntity): Long { this.user.postValue(user); return user.user_id }
    override fun deleteAll(): Int { user.postValue(null); return 1 }
    override fun update(user: UserEntity) { this.user.postValue(user) }
}

/**
 * The "me" page's view model (ProfileMainFragment, whose pager still waits for the post list's
 * binders): the signed-in user's own profile comes from the stored account, and stays shown when
 * the refresh from the server fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileMainViewModelTest {

    private lateinit var server: ApiServerStandIn
    private lateinit var originDb: OriginDataBase
    private val account = StoredAccount()
    private lateinit var friendsRepo: FriendsRepo
    private lateinit var viewModel: ProfileMainViewModel
    private lateinit var userRepo: UserRepo

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        originDb = Room.inMemoryDatabaseBuilder(app, OriginDataBase::class.java).allowMainThreadQueries().build()
        val session = AppSession.getInstance(app)
        val remoteConfig = RemoteConfig(app)
        val apiFactory = ApiFactory(app, remoteConfig, TokenManager(session), null, server.baseUrl())
        val cardRepo = CardRepo(remoteConfig, apiFactory, originDb.cardDao())
        friendsRepo = FriendsRepo(apiFactory, session, cardRepo, originDb.userLikeListDao(),
            originDb.relationshipDao(), originDb.profileExtraDao(), originDb.linkPreviewDao())
        userRepo = UserRepo(apiFactory, account, session, MixpanelTrackerImpl(app, FirebaseCrashReporter()))
        viewModel = ProfileMainViewModel(userRepo, friendsRepo, PostRepo(apiFactory, cardRepo, remoteConfig,
            server.baseUrl(), server.baseUrl()))
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(viewModel)
        EventBus.getDefault().unregister(friendsRepo)
        originDb.close()
        server.stop()
    }

    @Test
    fun theSignedInUsersOwnProfileShowsTheStoredAccountEvenWhenTheRefreshFails() {
        account.insert(UserEntity(42L, "Aisyah"))
        idleUntil("the stored user") { userRepo.hasUser() }

        viewModel.initMineUserId()
        assertEquals("42", viewModel.userId)
        // the own profile is no guest's: it reads the stored account
        assertTrue(!viewModel.isGuest("42"))

        viewModel.profileLiveData.observeForever { }
        viewModel.fetchUserInfo(true)
        // the refresh (account/profile-home) is stopped by the app's API whitelist: the error path
        // keeps the stored user on the page and flags the error
        idleUntil("the load error") { viewModel.loadErrorLiveData.value == true }

        assertEquals("Aisyah", viewModel.profileLiveData.value!!.user_name)
        assertEquals(true, viewModel.loadErrorLiveData.value)
        assertEquals(true, viewModel.finishRefreshLiveData.value)
    }

    @Test
    fun aFollowOfTheShownUserBeforeTheirProfileHasLoadedLeavesThePageEmpty() {
        viewModel.initUserId("42")
        viewModel.profileLiveData.observeForever { }

        // the viewer follows user 42 (from a card, say) while 42's profile page has not loaded yet; the event is handed
        // to the view model as EventBus does, which would swallow what it throws
        viewModel.onFollowEvent(Friends.RelationChanged("42", RelationshipEntity.builder().otherUid("42").followed(true).build()))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.profileLiveData.value)
    }
}
