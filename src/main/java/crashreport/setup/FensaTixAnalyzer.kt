package crashreport.setup

/**
 * Analyses the crashes FensaTixHandler recorded to find the features that threw; enabled by
 * CrashReportSetup when the FensaTix feature is on.
 */
object FensaTixAnalyzer {
    @Volatile
    var isEnabled = false
        private set

    @JvmStatic
    fun enable() {
        isEnabled = true
    }
}
