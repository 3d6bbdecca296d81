package co.rendavo.android

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Fragment
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.res.Configuration
import app.analytics.AnalyticsTracker
import app.injection.ActivityComponent
import app.injection.AppComponentImpl
import app.injection2.InjectionTarget
import co.rendavo.android.base.lifecycle.AppLifecycleRegistrar
import co.rendavo.android.util.RemoteConfig
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import storage.AppSession
import java.util.Locale

/**
 * The Application the manifest names. onCreate builds the injection root, injects this object
 * (members below and the five dispatching injectors of [InjectionTarget]), then runs the startup
 * work of [AppContextProvider.initApp].
 */
class OracleApp : InjectionTarget(), HasAndroidInjector {

    /** The injection root; widgets, services and dialogs call inject on it. */
    lateinit var oracleAppComponent: ActivityComponent

    @JvmField var appLifecycleProvider: AppLifecycleRegistrar? = null
    @JvmField var mRemoteConfig: RemoteConfig? = null
    @JvmField var appSession: AppSession? = null
    @JvmField var analyticManager: AnalyticsTracker? = null
    @JvmField var podcastRepository: PlaybackRepository? = null
    /** Only kept for the worker set-up; the component decides its type. */
    @JvmField var quranWorkerFactory: Any? = null
    @JvmField var appLink: AppContextProvider? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(localeManager.setLocale(base))
    }

    override fun onCreate() {
        super.onCreate()
        // blankj's utilcode learns the application from its own provider before onCreate on a device;
        // here it is told first, so that no background thread of the start makes it look it up.
        com.blankj.utilcode.util.Utils.init(this)
        instance = this
        oracleAppComponent = AppComponentImpl.create(this)
        oracleAppComponent.inject(this)
        RemoteConfig = mRemoteConfig
        appLink?.initApp()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeManager.setLocale(this)
    }

    /** Called by the members injector once every member is set. */
    fun logInjection() {
        android.util.Log.d("OracleApp", "injected: session=${appSession != null} config=${mRemoteConfig != null}")
    }

    /** Puts the chosen language back on this context's resources (the system may have reset it). */
    fun refreshLocale(context: Context, force: Boolean) {
        localeManager.applyLocale(context, localeManager.currentLanguage(), force)
    }

    fun activityInjector(): AndroidInjector<Activity>? = mActivityInjector
    fun fragmentInjector(): AndroidInjector<Fragment>? = frameworkFragmentInjector
    fun supportFragmentInjector(): AndroidInjector<androidx.fragment.app.Fragment>? = mFragmentInjector
    fun serviceInjector(): AndroidInjector<Service>? = mServiceInjector
    fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver>? = mBroadcastInjector

    /** dagger-android 2.2x asks for one injector: each kind goes to its own dispatching injector. */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { target ->
        @Suppress("UNCHECKED_CAST")
        when (target) {
            is Activity -> mActivityInjector?.inject(target)
            is androidx.fragment.app.Fragment -> mFragmentInjector?.inject(target)
            is Fragment -> frameworkFragmentInjector?.inject(target)
            is Service -> mServiceInjector?.inject(target)
            is BroadcastReceiver -> mBroadcastInjector?.inject(target)
            else -> throw IllegalArgumentException("No injector for ${target.javaClass.name}")
        }
    }

    /** Screens that follow a language change register here (one at a time). */
    interface LocaleChangeListener {
        fun onLocaleChanged(lang: String?, type: Boolean)
    }

    /**
     * Keeps the chosen language in the app's preferences and applies it to contexts. Codes are the
     * ones the language picker uses ("en", "in", "ms", "ar", …).
     */
    class LocaleManager {
        private fun prefs(context: Context) =
            context.getSharedPreferences("oracle_locale", Context.MODE_PRIVATE)

        fun currentLanguage(): String {
            val app = if (isInstanceReady()) instance else null
            return app?.let { prefs(it).getString("language", null) } ?: defaultLanguage()
        }

        fun getLanguage(): String = currentLanguage()

        private fun defaultLanguage(): String {
            val lang = Locale.getDefault().language
            // "id" is the ISO 639 code; the app keeps the older "in" for Indonesian.
            return if (lang == "id") "in" else lang.ifEmpty { "en" }
        }

        /** The context with the chosen language applied (null stays null, as attachBaseContext may pass it). */
        fun setLocale(context: Context?): Context? = context?.let { update(it, languageOf(it)) }

        fun applyLocale(context: Context?): Context? = setLocale(context)

        fun wrapContext(context: Context?): Context? = setLocale(context)

        /** Stores [lang] (when given) and applies it; [force] applies it even when unchanged. */
        fun applyLocale(context: Context, lang: String?, force: Boolean) {
            val previous = languageOf(context)
            if (!lang.isNullOrEmpty()) {
                prefs(context.applicationContext ?: context).edit().putString("language", lang).apply()
            }
            val now = languageOf(context)
            if (force || now != previous) {
                update(context, now)
                (context.applicationContext ?: context).let { if (it !== context) update(it, now) }
            }
        }

        private fun languageOf(context: Context): String =
            prefs(context.applicationContext ?: context).getString("language", null) ?: defaultLanguage()

        @Suppress("DEPRECATION")
        private fun update(context: Context, lang: String): Context {
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
            return context.createConfigurationContext(config)
        }
    }

    companion object {
        lateinit var instance: OracleApp

        @JvmField
        val localeManager = LocaleManager()

        /** The remote config the component handed to the app (null before onCreate). */
        @JvmField
        var RemoteConfig: RemoteConfig? = null

        private var localeListener: LocaleChangeListener? = null

        /** Set by the post screens opened from a push, so that they close behind the next one. */
        @JvmField
        var postActivityPushTask = false

        fun isInstanceReady() = ::instance.isInitialized

        @JvmStatic
        fun getContext(): Context = instance.applicationContext

        @JvmStatic
        fun isPostActivityPushTask(): Boolean = postActivityPushTask

        @JvmStatic
        fun setAppEvent(listener: LocaleChangeListener?) {
            localeListener = listener
        }

        /** Forwards a language change to the registered screen. */
        @JvmStatic
        fun onLocaleChangeEvent(lang: String?, type: Boolean) {
            localeListener?.onLocaleChanged(lang, type)
        }

        @JvmStatic
        fun isAppOnForeground(context: Context): Boolean {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
            val name = context.packageName
            return am.runningAppProcesses?.any {
                it.processName == name &&
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            } ?: false
        }
    }
}
