package crashreport.setup

/**
 * Analyses the crashes CrashShieldHandler recorded to find the features that threw; enabled by
 * CrashReportSetup when the CrashShield feature is on.
 */
object CrashShieldAnalyzer {
    @Volatile
    var isEnabled = false
        private set

    @JvmStatic
    fun enable() {
        isEnabled = true
    }
}
