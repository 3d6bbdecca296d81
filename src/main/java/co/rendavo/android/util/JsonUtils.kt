package co.rendavo.android.util

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import android.content.Intent
import co.rendavo.android.network.OracleHttpException
import co.rendavo.android.network.model.response.CardItemData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import storage.AppSession
import timber.log.Timber
import java.lang.reflect.Type
import java.security.MessageDigest
import java.util.Locale

/**
 * The app's small helpers gathered in one place: gson (de)serialisation, the app context, device
 * and app facts, network state, keyboard, card-type checks and the "log in first" entry points.
 */
object JsonUtils {

    private val gson = Gson()

    // ---------------------------------------------------------------- json

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    /** Null for null or empty input and for input that does not parse. */
    @JvmStatic
    fun <T> fromJson(json: String?, klass: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, klass)
        } catch (e: JsonParseException) {
            Timber.w(e, "fromJson %s", klass.name)
            null
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: JsonParseException) {
            Timber.w(e, "fromJson %s", type)
            null
        }
    }

    @JvmStatic
    fun <T> fromJsonType(json: String?, type: Type): T? = fromJson(json, type)

    @JvmStatic
    fun <T> fromJsonWithType(json: String?, type: Type): T? = fromJson(json, type)

    // ---------------------------------------------------------------- context

    // The application as blankj's Utils knows it (the one AppContextProvider holds, once the app
    // object has started).
    @JvmStatic
    fun getContext(): Context = co.rendavo.android.AppContextProvider.getApplication() ?: Utils.getApp()

    val context: Context
        @JvmName("contextProperty") get() = Utils.getApp()

    @JvmStatic
    fun getApp(): Application = Utils.getApp()

    @JvmStatic
    fun getAppContext(): Context = Utils.getApp()

    // ---------------------------------------------------------------- ids

    private const val KEY_ADVERTISING_ID = "sp_key_advertising_id"
    private const val KEY_RANDOM_ID = "sp_key_random_id"

    @JvmStatic
    fun getDeviceId(context: Context?): String = DeviceIdHelper.getDeviceId(context ?: getContext())

    /** The advertising id as last stored, or null before one was fetched. */
    @JvmStatic
    fun getAdvertisingId(): String? =
        AppSession.getInstance(getContext()).get(KEY_ADVERTISING_ID, String::class.java)

    @JvmStatic
    fun getAdid(): String? = getAdvertisingId()

    @JvmStatic
    fun setAdvertisingId(adId: String?) {
        AppSession.getInstance(getContext()).storePersistent(KEY_ADVERTISING_ID, adId)
    }

    @JvmStatic
    fun saveAdvertisingId(adId: String?) = setAdvertisingId(adId)

    /** A test id that, once set, stands for this install (see ChatTestActivity). */
    @JvmStatic
    fun setRandomId(id: String?) {
        AppSession.getInstance(getContext()).storePersistent(KEY_RANDOM_ID, id)
    }

    /** The install's id as the hybrid pages know it: the random id if one is set, else the device id. */
    @JvmStatic
    fun getIncomId(): String =
        AppSession.getInstance(getContext()).get(KEY_RANDOM_ID, String::class.java) ?: getDeviceId(getContext())

    @JvmStatic
    fun getUuid(): String = getDeviceId(getContext())

    /** The signed-in user's id as the account store keeps it; empty when signed out. */
    @JvmStatic
    fun getUserId(context: Context?): String =
        AppSession.getInstance(context ?: getContext()).get("key_user_id", String::class.java) ?: ""

    // ---------------------------------------------------------------- app and device

    @JvmStatic
    fun getVersionName(context: Context?): String = try {
        val c = context ?: getContext()
        c.packageManager.getPackageInfo(c.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    @JvmStatic
    fun getVersionCode(context: Context?): String = try {
        val c = context ?: getContext()
        @Suppress("DEPRECATION")
        c.packageManager.getPackageInfo(c.packageName, 0).versionCode.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        "0"
    }

    @JvmStatic
    fun getSysVersion(context: Context?): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun getOsVersion(context: Context?): String = "Android " + (Build.VERSION.RELEASE ?: "")

    @JvmStatic
    fun getDeviceModel(context: Context?): String = (Build.MANUFACTURER ?: "") + " " + (Build.MODEL ?: "")

    /** The distribution channel written in the manifest's meta-data "CHANNEL", else "google". */
    @JvmStatic
    fun getChannel(context: Context?): String = try {
        val c = context ?: getContext()
        c.packageManager.getApplicationInfo(c.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: "google"
    } catch (e: Exception) {
        "google"
    }

    @JvmStatic
    fun getUserAgent(context: Context?): String =
        "Android/" + (Build.VERSION.RELEASE ?: "") + " " + (context?.packageName ?: "") + "/" + getVersionName(context) +
            " (" + getDeviceModel(context) + "; " + Locale.getDefault().toLanguageTag() + ")"

    /** "silent", "vibrate" or "normal". */
    @JvmStatic
    fun getPhoneRingMode(context: Context): String {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return "normal"
        return when (am.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> "silent"
            AudioManager.RINGER_MODE_VIBRATE -> "vibrate"
            else -> "normal"
        }
    }

    @JvmStatic
    fun getDrawableUri(context: Context, resId: Int): Uri = getResourceUri(context, resId)

    @JvmStatic
    fun getUriForResource(context: Context, resId: Int): Uri = getResourceUri(context, resId)

    /** android.resource://package/type/name of a resource. */
    @JvmStatic
    fun getResourceUri(context: Context, resId: Int): Uri {
        val res = context.resources
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(res.getResourcePackageName(resId))
            .appendPath(res.getResourceTypeName(resId))
            .appendPath(res.getResourceEntryName(resId))
            .build()
    }

    /** The password as sent to the server: the hex MD5 of its UTF-8 bytes. */
    @JvmStatic
    fun encodePassword(password: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((password ?: "").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun toOracleHttpException(e: Throwable?): OracleHttpException? = e as? OracleHttpException

    // ---------------------------------------------------------------- network

    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val cm = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic fun isNetworkConnected(): Boolean = isNetworkAvailable()
    @JvmStatic fun isOnline(): Boolean = isNetworkAvailable()
    @JvmStatic fun isAvailable(): Boolean = isNetworkAvailable()

    // ---------------------------------------------------------------- clicks

    private const val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L

    /** False for a tap that comes within half a second of the last accepted one. */
    @JvmStatic
    fun isNotFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return false
        lastClickTime = now
        return true
    }

    @JvmStatic fun isClickAllowed(): Boolean = isNotFastClick()

    @JvmStatic fun canOpenUserProfile(): Boolean = isNotFastClick()

    // ---------------------------------------------------------------- keyboard

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val a = activity ?: return
        val view = a.currentFocus ?: a.window?.decorView ?: return
        (a.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?, views: List<View?>) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        views.forEach { v -> v?.let { imm.hideSoftInputFromWindow(it.windowToken, 0); it.clearFocus() } }
    }

    @JvmStatic fun dismissKeyboard(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic
    fun clearFocus(activity: Activity?) {
        activity?.currentFocus?.clearFocus()
        hideKeyboard(activity)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // ---------------------------------------------------------------- dialogs

    interface DialogCallback {
        fun onConfirm()
        fun onCancel() {}
    }

    @JvmStatic
    fun showConfirmDialog(context: Context, title: CharSequence?, message: CharSequence?, iconRes: Int, callback: DialogCallback?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .apply { if (iconRes != 0) setIcon(iconRes) }
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback?.onCancel() }
            .show()
    }

    // ---------------------------------------------------------------- cards

    /** Whether the card's tags hold any of the given types ("question", "video", "moment", …). */
    @JvmStatic
    fun isCardType(card: CardItemData?, vararg types: String): Boolean {
        val flags = card?.cardFlag ?: return false
        return types.any { flags.contains(it) }
    }

    @JvmStatic fun isType(card: CardItemData?, vararg types: String): Boolean = isCardType(card, *types)
    @JvmStatic fun isPostType(card: CardItemData?, vararg types: String): Boolean = isCardType(card, *types)
    @JvmStatic fun isContentType(card: CardItemData?, vararg types: String): Boolean = isCardType(card, *types)
    @JvmStatic fun isCategory(card: CardItemData?, vararg types: String): Boolean = isCardType(card, *types)
    @JvmStatic fun isQuestion(card: CardItemData?): Boolean = isCardType(card, CardItemData.FlagCardQ)

    /** The card itself when it is of the given type, else null. */
    @JvmStatic
    fun getCardExtra(card: CardItemData?, type: String): CardItemData? = if (isCardType(card, type)) card else null

    /** A card under review (audit status 1) is restricted: it may not be shared. */
    @JvmStatic
    fun isRestricted(card: CardItemData?): Boolean = card?.audit_status == 1

    /** The card's audit status as an analytics value. */
    @JvmStatic
    fun getStatus(card: CardItemData?): String = (card?.audit_status ?: 0).toString()

    @JvmStatic fun statusOf(card: CardItemData?): String = getStatus(card)
    @JvmStatic fun getStatusValue(card: CardItemData?): String = getStatus(card)

    // ---------------------------------------------------------------- login

    /**
     * Opens the login page; kickOut tells it that an account was there before. The label names
     * the place that asked for the login and is logged with the request.
     */
    @JvmStatic
    fun startLogin(context: Context?, kickOut: Boolean, label: GA.Label?) {
        val c = context ?: return
        ThirdPartyAnalytics.logEvent(GA.Category.Login.value, GA.Label.LoginRequired.value, label?.value, null)
        c.startActivity(loginIntent(c, kickOut))
    }

    /** The intent of ActivityNavigator.openLogin, named by class so this low-level helper needs no screen classes. */
    private fun loginIntent(context: Context, kickOut: Boolean): Intent =
        Intent().setClassName(context, "co.rendavo.android.module.account.login.LoginActivity").apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("kick_out", kickOut)
        }

    @JvmStatic fun requireLogin(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)
    @JvmStatic fun showLogin(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)
    @JvmStatic fun showLoginPage(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)
    @JvmStatic fun showLoginPrompt(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)
    @JvmStatic fun showLoginIfNeeded(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)
    @JvmStatic fun launchLogin(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)
    @JvmStatic fun toLogin(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)
    @JvmStatic fun goToLogin(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)
    @JvmStatic fun openLogin(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)
    @JvmStatic fun navigateToLogin(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)
    @JvmStatic fun openRegister(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)
    @JvmStatic fun routeToPage(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)
    @JvmStatic fun checkLoginAndNavigate(context: Context?, kickOut: Boolean, label: GA.Label?) = startLogin(context, kickOut, label)

    @JvmStatic
    fun loginForResult(fragment: Fragment, requestCode: Int, kickOut: Boolean, label: GA.Label?) {
        ThirdPartyAnalytics.logEvent(GA.Category.Login.value, GA.Label.LoginRequired.value, label?.value, null)
        val c = fragment.context ?: return
        fragment.startActivityForResult(loginIntent(c, kickOut), requestCode)
    }

    // ---------------------------------------------------------------- login state

    @JvmStatic
    fun isLoggedIn(): Boolean = getUserId(getContext()).isNotEmpty()

    @JvmStatic fun isLogin(): Boolean = isLoggedIn()
}
