package co.rendavo.android.module.friends

import androidx.room.Room
import app.account.TokenManager
import app.http.ApiFactory
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.network.model.response.FriendStatusBean
import co.rendavo.android.network.model.response.ProfileBean
import co.rendavo.android.storage.db.OriginDataBase
import co.rendavo.android.util.RemoteConfig
import org.greenrobot.eventbus.EventBus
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
 * The relation a follow or a friend answer leaves behind (what the post details' follow button and
 * the profile read back), kept by FriendsRepo in the app's Room database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FriendsRepoTest {

    private lateinit var db: OriginDataBase
    private lateinit var repo: FriendsRepo

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, OriginDataBase::class.java).allowMainThreadQueries().build()
        val session = AppSession.getInstance(app)
        val remoteConfig = RemoteConfig(app)
        val apiFactory = ApiFactory(app, remoteConfig, TokenManager(session), null, "http://127.0.0.1/")
        repo = FriendsRepo(apiFactory, session, CardRepo(remoteConfig, apiFactory, db.cardDao()),
            db.userLikeListDao(), db.relationshipDao(), db.profileExtraDao(), db.linkPreviewDao())
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(repo)
        db.close()
    }

    private fun profile(userId: String, status: Int) = ProfileBean().apply {
        this.userId = userId
        friendStatus = FriendStatusBean().apply {
            friendStatus = status
            following = true
            mTime = 1700000000L
        }
    }

    @Test
    fun aNewRelationIsStoredForThePairAndTheUserLeavesThePendingRequests() {
        // u2 asked to be friends; the answer makes them friends (status 2)
        repo.getProfileList().profileList.add(profile("u2", 1))

        repo.updateRelationship("me", "u2", profile("u2", 2), true)

        val stored = repo.loadRelationshipFlow("me", "u2").blockingFirst()
        assertEquals(2, stored.friendStatus)
        assertTrue(stored.followed)
        assertEquals("u2", stored.otherUid)
        assertTrue(repo.getProfileList().profileList.none { it.userId == "u2" })
    }

    @Test
    fun anUnusableIdStoresNothing() {
        repo.updateRelationship("-1", "u3", profile("u3", 2), true)

        var failed = false
        repo.loadRelationshipFlow("-1", "u3").subscribe({}, { failed = true })
        assertTrue(failed)
    }
}
