package crashreport.setup

import co.rendavo.android.util.crashreporter.FirebaseCrashReporter

/**
 * The static entry point through which the crash handlers and coroutine exception handlers report
 * a throwable: it is recorded with Crashlytics (a stand-in here), and a failure to report is
 * swallowed by FirebaseCrashReporter.
 */
object CrashReporter {
    @JvmStatic
    fun record(t: Throwable) {
        FirebaseCrashReporter().onError(t)
    }
}
