package co.rendavo.android.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The one door through which the app's analytics events leave: GA triples, FA events, screens and
 * user properties. Each event is logged to Timber, kept in [loggedEvents] and handed to the
 * analytics SDK ([FirebaseAnalytics]).
 */
object ThirdPartyAnalytics {

    /** An event as it was sent: its name and its parameters. */
    class LoggedEvent(val name: String, val params: Bundle) {
        override fun toString(): String = "$name $params"
    }

    private const val TAG = "ThirdPartyAnalytics"
    private const val MAX_KEPT = 500

    private val events = CopyOnWriteArrayList<LoggedEvent>()
    private val userProperties = ConcurrentHashMap<String, String>()
    private var app: Application? = null

    /** The events sent so far in this process, oldest first (at most the last 500). */
    @JvmStatic
    fun loggedEvents(): List<LoggedEvent> = ArrayList(events)

    /** The user properties set so far; a property set to null is absent. */
    @JvmStatic
    fun userProperties(): Map<String, String> = HashMap(userProperties)

    fun registerApp(application: Application) {
        app = application
    }

    fun setUserProperty(key: String, value: String?) {
        if (value == null) userProperties.remove(key) else userProperties[key] = value
        Timber.tag(TAG).d("setUserProperty %s = %s", key, value)
        if (key == FA.USER_PROPERTY.USER_ID.value) {
            firebase()?.setUserId(value)
        } else {
            firebase()?.setUserProperty(key, value)
        }
    }

    fun setCurrentScreen(activity: Activity, screen: FA.SCREEN) {
        setCurrentScreen(activity, screen.value)
    }

    /** Logged as a screen_view event carrying the screen name and the activity's class. */
    fun setCurrentScreen(activity: Activity, screen: String?) {
        if (screen.isNullOrEmpty()) return
        send("screen_view", Bundle().apply {
            putString("screen_name", screen)
            putString("screen_class", activity.javaClass.simpleName)
        })
    }

    fun logMix(event: FA.EVENT) {
        logMix(event.value)
    }

    /** A null or empty name is dropped. */
    fun logMix(event: String?) {
        if (event.isNullOrEmpty()) return
        send(event, Bundle())
    }

    /** The event with one value parameter, such as the share platform or the clicked menu. */
    fun logMix(event: FA.EVENT, value: String?) {
        send(event.value, Bundle().apply { putString("value", value) })
    }

    /** The event with its parameters as given; a null or empty name is dropped. */
    fun logMix(event: String?, params: Map<String, Any?>?) {
        if (event.isNullOrEmpty()) return
        val bundle = Bundle()
        params?.forEach { (k, v) -> put(bundle, k, v) }
        send(event, bundle)
    }

    /** The event with the id of the item it is about. */
    fun logMixId(event: FA.EVENT, id: String?) {
        send(event.value, Bundle().apply { putString("id", id) })
    }

    @JvmOverloads
    fun logEvent(category: GA.Category, action: GA.Action, label: GA.Label, value: Long? = null) {
        logEvent(category.value, action.value, label.value, value)
    }

    @JvmOverloads
    fun logEvent(category: GA.Category, action: GA.Action, label: String? = null, value: Long? = null) {
        logEvent(category.value, action.value, label, value)
    }

    /**
     * A GA triple goes out as an event named after its category, with the action, the label and
     * the value as parameters; a null label or value is left out.
     */
    fun logEvent(category: String?, action: String?, label: String?, value: Long?) {
        if (category.isNullOrEmpty()) return
        send(category, Bundle().apply {
            putString("action", action)
            label?.let { putString("label", it) }
            value?.let { putLong("value", it) }
        })
    }

    internal fun post(event: String, params: Bundle) {
        send(event, params)
    }

    internal fun put(bundle: Bundle, key: String, value: Any?) {
        when (value) {
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putDouble(key, value.toDouble())
            is Boolean -> bundle.putString(key, value.toString())
            is Enum<*> -> bundle.putString(key, value.name)
            else -> bundle.putString(key, value.toString())
        }
    }

    private fun send(name: String, params: Bundle) {
        Timber.tag(TAG).d("%s %s", name, params)
        events.add(LoggedEvent(name, params))
        while (events.size > MAX_KEPT) events.removeAt(0)
        try {
            firebase()?.logEvent(name, params)
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "logEvent %s", name)
        }
    }

    private fun firebase(): FirebaseAnalytics? {
        val context: Context = app ?: Utils.getApp() ?: return null
        return FirebaseAnalytics.getInstance(context)
    }
}
