package crashhandler

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import crashreport.setup.CrashReporter

/**
 * Records uncaught exceptions as crash reports, then hands them to the handler that was in place
 * before. Enabled once; later calls change nothing.
 */
object CrashReportHandler {
    private var enabled = false

    @JvmStatic
    @Synchronized
    fun enable() {
        if (enabled) return
        enabled = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, t ->
            try {
                if (FacebookSdk.isInitialized()) {
                    InstrumentData.Builder.build(t, InstrumentData.Type.CrashReport).save()
                }
                CrashReporter.record(t)
            } finally {
                // With no handler before, the stack is printed as the JVM's own default does.
                if (previous != null) previous.uncaughtException(thread, t)
                else {
                    System.err.print("Exception in thread \"" + thread.name + "\" ")
                    t.printStackTrace()
                }
            }
        }
    }
}
