package co.rendavo.android.module.forum.ui.details.web

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.room.Room
import app.account.TokenManager
import app.http.ApiFactory
import app.http.server.ApiServerStandIn
import co.rendavo.android.base.lifecycle.LifecycleProvider
import co.rendavo.android.chat.entity.Metadata
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.storage.db.OriginDataBase
import co.rendavo.android.storage.db.entity.FavoriteEntity
import co.rendavo.android.util.RemoteConfig
import com.sylalor.android.R
import favorite.FavoriteRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.AppSession

/**
 * The post detail screen's bottom bar: it shows the card's stored favourite state and its comment
 * count, and hands each tap to the screen with the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostDetailBottomViewTest {

    private lateinit var server: ApiServerStandIn
    private lateinit var originDb: OriginDataBase

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
        originDb = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OriginDataBase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        originDb.close()
        server.stop()
    }

    @Test
    fun theBarShowsTheStoredFavouriteAndTheCommentCountAndPassesTapsOn() {
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession.getInstance(app)
        val remoteConfig = RemoteConfig(app)
        val apiFactory = ApiFactory(app, remoteConfig, TokenManager(session), null, server.baseUrl())
        val favoriteRepo = FavoriteRepo(apiFactory, session, CardRepo(remoteConfig, apiFactory, originDb.cardDao()),
            originDb.favoriteDao())
        // No one is signed in: the repository reads the rows of the empty user id.
        originDb.favoriteDao().insert(FavoriteEntity(1L, 1, 0L, "card-7", "", true, 2))
        val card = CardItemData().apply {
            setCardId("card-7")
            commentsCount = 4
            metadata = Metadata()
        }
        val taps = mutableListOf<BottomBarAction>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)

        val bar = PostDetailBottomView(activity, container, card, favoriteRepo, LifecycleProvider(),
            object : PostWebViewContract {
                override fun onAction(cardItemData: CardItemData, action: BottomBarAction) {
                    assertEquals("card-7", cardItemData.cardId)
                    taps.add(action)
                }
            })
        val deadline = System.currentTimeMillis() + 10_000
        while (!bar.isFavorited() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(bar.isFavorited())

        bar.incrementCommentCount()
        assertEquals("5", container.findViewById<TextView>(R.id.action_comment_count)!!.text.toString())
        assertEquals(5, card.commentsCount)

        container.findViewById<android.view.View>(R.id.action_comment)!!.performClick()
        container.findViewById<android.view.View>(R.id.action_share)!!.performClick()
        assertTrue(taps[0] is CommentAction)
        assertTrue(taps[1] is ShareAction)
    }
}
