package co.rendavo.android

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.rendavo.android.player.NewMusicService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The texts of [v] and of the views under it, depth first; with [onlyShown], only those on screen. */
fun viewTexts(v: View, onlyShown: Boolean = false): List<String> =
    (if (v is TextView && (!onlyShown || v.isShown)) listOf(v.text.toString()) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { viewTexts(v.getChildAt(it), onlyShown) } else emptyList())

/** What the app's injection root provides through its field [provider] (its one account manager, say). */
fun fromRoot(provider: String): Any {
    val root = (RuntimeEnvironment.getApplication() as OracleApp).oracleAppComponent
    val field = root.javaClass.getDeclaredField(provider).apply { isAccessible = true }
    return (field.get(root) as javax.inject.Provider<*>).get()
}

/** The host's part in the Quran screens' tests: the recitation service a screen binds answers with its own binder, which is returned. */
fun bindRecitationService(app: Application): NewMusicService.PlayerController {
    val bind = Intent(app, NewMusicService::class.java)
    val player = Robolectric.buildService(NewMusicService::class.java, bind).create().get().onBind(bind)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, NewMusicService::class.java), player)
    return player as NewMusicService.PlayerController
}
