package co.rendavo.android.module.like

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.AccountManager
import co.rendavo.android.OracleApp
import co.rendavo.android.idleUntil
import co.rendavo.android.network.model.response.AccountBean
import co.rendavo.android.network.model.response.SignAccountBean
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

    /** The app's one account manager, as the injection root holds it. */
    private fun account(): AccountManager {
        val root = (RuntimeEnvironment.getApplication() as OracleApp).oracleAppComponent
        val provider = root.javaClass.getDeclaredField("accountManagerProvider").apply { isAccessible = true }
        return (provider.get(root) as javax.inject.Provider<*>).get() as AccountManager
    }

    private fun shown(v: View): List<String> =
        (if (v is TextView && v.isShown) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList())

    @Test
    fun aSignedInUsersMyLikesLinkOpensTheirLikesWhichAreEmpty() {
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession.getInstance(app)
        session.putBoolean("sp_key_app_need_tutorial_show", false)
        // a signed-in user
        account().saveSignAccount(SignAccountBean().apply { setAccount(AccountBean().apply { userId = "1"; userName = "Amina" }) })
        // the app's my-likes link, opened from outside: the launcher hands it to the link handler
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.deeplink.example/my_likes"))
        val started = co.rendavo.android.LauncherState.open(link, MyLikesActivity::class.java)
        val likes = Robolectric.buildActivity(MyLikesActivity::class.java, started).setup().get()

        // no likes are kept on the device and the server's list is stopped by the app's API
        // whitelist: the screen shows its empty state
        val empty = likes.getString(R.string.no_likes_title)
        idleUntil("the empty state") { shown(likes.window.decorView).contains(empty) }
        val texts = shown(likes.window.decorView)
        assertTrue(texts.toString(), texts.contains(empty) && texts.contains(likes.getString(R.string.no_likes_desc)))
    }
}
