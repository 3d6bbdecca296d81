/*
 * Turns on crash, error and ANR reporting only while automatic app-event logging is enabled, and
 * each one depends on its own FeatureManager flag. enableFeatures registers one callback per
 * feature, and each callback enables its handler only when it receives true. A false result does
 * nothing, so nothing is ever disabled here.
 */
package crashreport.setup

import androidx.annotation.RestrictTo
import anrreport.AnrReporter
import com.facebook.internal.FeatureManager
import crashhandler.CrashReportHandler
import app.crashshield.CrashShieldHandler
import errorreport.ErrorReportHandler
import com.facebook.FacebookSdk
import threadcheck.ThreadCheckHandler

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object CrashReportSetup {

    @JvmStatic
    fun enableFeatures() {
        if (!FacebookSdk.getAutoLogAppEventsEnabled()) return

        FeatureManager.checkFeature(FeatureManager.Feature.CrashReport) { onCrashReportToggle(it) }
        FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport) { onErrorReportToggle(it) }
        FeatureManager.checkFeature(FeatureManager.Feature.AnrReport) { onAnrReportToggle(it) }
    }

    private fun onCrashReportToggle(enabled: Boolean) {
        if (enabled) {
            CrashReportHandler.enable()
            // CrashShield and ThreadCheck are enabled only under an enabled crash report, and
            // their flags are read directly with isEnabled rather than through a callback.
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                CrashShieldAnalyzer.enable()
                CrashShieldHandler.enable()
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHandler.enable()
            }
        }
    }

    private fun onErrorReportToggle(enabled: Boolean) {
        if (enabled) {
            ErrorReportHandler.enable()
        }
    }

    private fun onAnrReportToggle(enabled: Boolean) {
        if (enabled) {
            AnrReporter.start()
        }
    }
}
