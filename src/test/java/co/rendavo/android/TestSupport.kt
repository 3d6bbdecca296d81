package co.rendavo.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment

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
