package co.rendavo.android.module.setting.editProfile

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.account.AccountManager
import app.account.TokenManager
import app.http.ApiFactory
import app.http.server.ApiServerStandIn
import co.lanrozo.db.dao.UserEntityDao
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.profile.repo.ProfileEditRepo
import co.lanrozo.module.profile.repo.UserRepo
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.storage.db.OriginDataBase
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.crashreporter.FirebaseCrashReporter
import logging.MixpanelTrackerImpl
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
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
 * The edit-profile screen's view model (EditProfileActivity, whose injector in the root still
 * waits): the signed-in user's stored profile fills the fields, and an edit the server does not
 * take ends in the code's error path (the app's API whitelist stops profile/edit).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditProfileViewModelTest {

    private lateinit var server: ApiServerStandIn
    private lateinit var originDb: OriginDataBase
    private val account = StoredAccount()
    private lateinit var friendsRepo: FriendsRepo
    private lateinit var userRepo: UserRepo
    private lateinit var viewModel: EditProfileViewModel

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        originDb = Room.inMemoryDatabaseBuilder(app, OriginDataBase::class.java).allowMainThreadQueries().build()
        val session = AppSession.getInstance(app)
        val remoteConfig = RemoteConfig(app)
        val apiFactory = ApiFactory(app, remoteConfig, TokenManager(session), null, server.baseUrl())
        friendsRepo = FriendsRepo(apiFactory, session, CardRepo(remoteConfig, apiFactory, originDb.cardDao()),
            originDb.userLikeListDao(), originDb.relationshipDao(), originDb.profileExtraDao(), originDb.linkPreviewDao())
        userRepo = UserRepo(apiFactory, account, session, MixpanelTrackerImpl(app, FirebaseCrashReporter()))
        viewModel = EditProfileViewModel(friendsRepo, ProfileEditRepo(apiFactory, userRepo), userRepo,
            AccountManager(apiFactory, session, TokenManager(session)))
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(friendsRepo)
        originDb.close()
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theStoredProfileFillsTheFieldsAndANameTheServerRefusesIsReportedAsFailed() {
        account.insert(UserEntity(42L, "Aisyah"))
        waitFor { userRepo.hasUser() }

        viewModel.userLiveData.observeForever { }
        viewModel.loadUser()
        // the stored account is shown; its refresh from the server is stopped by the whitelist,
        // which the screen reports with the "request failed" toast
        waitFor { viewModel.userLiveData.value != null && viewModel.loadingLiveData.value == false }
        assertEquals("Aisyah", viewModel.userLiveData.value!!.user_name)
        assertEquals("Aisyah", viewModel.getUserName())

        viewModel.updateProfile(ProfileEditState.Succeeded, "Aisyah Rahma")
        waitFor { viewModel.updateLiveData.value != null }

        val result = viewModel.updateLiveData.value!!
        assertFalse(result.success)
        // the result is routed back to the name editor, which keeps its dialog open
        assertEquals(ProfileEditState.Succeeded, result.type)
        assertEquals(false, viewModel.loadingLiveData.value)
        assertEquals("Request failed", ShadowToast.getTextOfLatestToast())
        // the stored account keeps the old name
        assertEquals("Aisyah", userRepo.getUser()!!.user_name)
    }
}
