package app.update

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.http.server.ApiServerStandIn
import co.lanrozo.module.main.ui.MainActivity
import co.rendavo.android.event.Configs
import co.rendavo.android.idleUntil
import com.sylalor.android.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {

    private var server: ApiServerStandIn? = null

    @After
    fun tearDown() {
        server?.stop()
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theMainScreenOffersANewerVersionAndItsUpdateButtonOpensTheStoreListing() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        // the server knows a newer version than this one (325)
        server = ApiServerStandIn.start().apply { latestVersionCode = 330; latestChangelog = "<b>Tafsir</b> offline" }
        // the app's own rebuild of its clients when the server address changes
        EventBus.getDefault().post(Configs.RemoteConfigChanged())

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        fun prompt() = main.supportFragmentManager.findFragmentByTag("UpdateDialog") as UpdateDialogFragment?
        idleUntil("the update prompt") { prompt()?.view != null }
        val view = prompt()!!.requireView()
        assertEquals("Tafsir offline", view.findViewById<TextView>(R.id.txtChangelog).text.toString())
        // its title and buttons carry their words
        assertEquals(listOf(R.string.title_update_app, R.string.cancel, R.string.update).map { main.getString(it) },
            listOf(R.id.txtTitle, R.id.btnCancel, R.id.btnUpdate).map { view.findViewById<TextView>(it).text.toString() })
        // not forced: it can be put off
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnCancel).visibility)

        view.findViewById<View>(R.id.btnUpdate).performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }
}
