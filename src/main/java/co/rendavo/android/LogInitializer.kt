package co.rendavo.android

import android.app.Application
import android.content.pm.ApplicationInfo
import timber.log.Timber

/** Sets up logging at app start (AppContextProvider.initApp). */
object LogInitializer {

    /**
     * Debuggable builds also log to logcat. FileLogTree gets no tags, so it writes no file and only
     * passes messages above INFO on to Crashlytics.
     */
    fun init(app: Application) {
        if (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Timber.plant(Timber.DebugTree())
        }
        Timber.plant(FileLogTree(app, null))
    }
}
