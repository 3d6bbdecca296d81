package co.rendavo.android.module.like

import android.content.Intent
import android.net.Uri
import app.account.AccountManager
import co.rendavo.android.fromRoot
import co.rendavo.android.idleRealTime
import co.rendavo.android.idleUntil
import co.rendavo.android.network.model.response.AccountBean
import co.rendavo.android.network.model.response.SignAccountBean
import co.rendavo.android.viewTexts
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class MyLikesActivityTest {

    /** The signed-in session this user set and what the launcher leaves process-wide are forgotten. */
    @After
    fun tearDown() {
        account().saveSignAccount(null)
        co.rendavo.android.LauncherState.forget()
    }

    /** The app's one account manager (or like manager), as the injection root holds it. */
    private fun account(): AccountManager = fromRoot("accountManagerProvider") as AccountManager

    /** A signed-in user opens the app's my-likes link from outside: the launcher hands it to the link handler. */
    private fun openMyLikes(beforeOpening: () -> Unit = {}): MyLikesActivity {
        AppSession.getInstance(RuntimeEnvironment.getApplication()).putBoolean("sp_key_app_need_tutorial_show", false)
        account().saveSignAccount(SignAccountBean().apply { setAccount(AccountBean().apply { userId = "1"; userName = "Amina" }) })
        beforeOpening()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.deeplink.example/my_likes"))
        val started = co.rendavo.android.LauncherState.open(link, MyLikesActivity::class.java)
        return Robolectric.buildActivity(MyLikesActivity::class.java, started).setup().get()
    }

    @Test
    fun aSignedInUsersMyLikesLinkOpensTheirLikesWhichAreEmpty() {
        val likes = openMyLikes()

        // no likes are kept on the device and the server's list is stopped by the app's API
        // whitelist: the screen shows its empty state
        val empty = likes.getString(R.string.no_likes_title)
        idleUntil("the empty state") { viewTexts(likes.window.decorView, onlyShown = true).contains(empty) }
        val texts = viewTexts(likes.window.decorView, onlyShown = true)
        assertTrue(texts.toString(), texts.contains(empty) && texts.contains(likes.getString(R.string.no_likes_desc)))
    }

    @Test
    fun aLikedPostIsListedInMyLikes() {
        val post = co.rendavo.android.network.model.response.CardItemData().apply { contentId = "p1"; cardType = 9; subtitle = "Fasting in Shawwal" }
        lateinit var liker: co.rendavo.android.module.like.LikeManager
        val likes = openMyLikes {
            // the user likes a post; the like is kept on the device (its upload is stopped by the API whitelist)
            liker = fromRoot("likeManagerProvider") as co.rendavo.android.module.like.LikeManager
            liker.like(post, true)
            idleUntil("the like kept") { liker.hasLocalData() }
        }
        idleUntil("the liked post's row") { viewTexts(likes.window.decorView, onlyShown = true).contains("Fasting in Shawwal") }
        // the device's database outlives the test: the like is taken back
        liker.like(post, false)
        idleUntil("the like taken back") { !liker.hasLocalData() }
    }

    @Test
    fun aLikeSyncWithLikesOnTheDeviceReloadsTheList() {
        val first = co.rendavo.android.network.model.response.CardItemData().apply { contentId = "p1"; cardType = 9; subtitle = "Fasting in Shawwal" }
        val synced = co.rendavo.android.network.model.response.CardItemData().apply { contentId = "p2"; cardType = 9; subtitle = "Night prayer" }
        lateinit var liker: co.rendavo.android.module.like.LikeManager
        val likes = openMyLikes {
            liker = fromRoot("likeManagerProvider") as co.rendavo.android.module.like.LikeManager
            liker.like(first, true)
            idleUntil("the like kept") { liker.hasLocalData() }
        }
        idleUntil("the liked post's row") { viewTexts(likes.window.decorView, onlyShown = true).contains("Fasting in Shawwal") }
        try {
            // a sync brings a further like onto the device, then reports it is done: the list is read again
            liker.like(synced, true)
            idleRealTime(500)
            org.greenrobot.eventbus.EventBus.getDefault().post(co.rendavo.android.event.Account.LikeSyncFinish())
            idleUntil("the synced like's row") { viewTexts(likes.window.decorView, onlyShown = true).contains("Night prayer") }
        } finally {
            // the device's database outlives the test: the likes are taken back
            liker.like(first, false)
            liker.like(synced, false)
            idleUntil("the likes taken back") { !liker.hasLocalData() }
        }
    }
}
