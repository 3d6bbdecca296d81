/*
 * Forwards ResultCallback results to Firebase Crashlytics: success messages become log lines and
 * errors become recorded non-fatal exceptions, and any Exception thrown while reporting is
 * swallowed so it never reaches the caller.
 */
package co.rendavo.android.util.crashreporter

import callback.ResultCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseCrashReporter : ResultCallback {

    private fun getCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    private fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            // failures while reporting are ignored
        }
    }

    override fun onSuccess(message: String) {
        runSafely { getCrashlytics().log(message) }
    }

    override fun onError(e: Throwable) {
        runSafely { runSafely { getCrashlytics().recordException(e) } }
    }
}
