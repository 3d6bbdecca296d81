package app.crashshield

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import crashreport.setup.CrashReporter
import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {
    /**
     * Backed by a WeakHashMap, so tracking an object does not keep it alive. Entries drop out once
     * it is collected.
     */
    private val trackedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())
    private var enabled = false

    /** Enables handling of crash shield reports */
    @JvmStatic
    fun enable() {
        enabled = true
    }

    /**
     * Record the crash throwable and the CrashShield object context that threw the crash
     *
     * @param t The throwable that crashed
     * @param o The CrashShield object context that threw the crash
     */
    @JvmStatic
    fun recordCrash(t: Throwable, o: Any) {
        // Until enable() is called, nothing is tracked, recorded or posted.
        if (!enabled) {
            return
        }
        trackedObjects.add(o)
        // Before the SDK is initialized the throwable is not saved, but the object is still
        // tracked and the main-thread report still runs.
        if (FacebookSdk.isInitialized()) {
            CrashReporter.record(t)
            InstrumentData.Builder.build(t, InstrumentData.Type.CrashShield).save()
        }
        reportOnMainThread(t)
    }

    @VisibleForTesting
    @JvmStatic
    fun reportOnMainThread(b: Throwable) {
        // Posts only when this returns true, which the body shown here never does.
        if (isCrashReportingEnabled()) {
            Handler(Looper.getMainLooper()).post(
                object : Runnable {
                    override fun run() {
                        // recordCrash below adds this runnable to the tracked set, so a second run
                        // of the same runnable stops here.
                        if (isTracked(this)) {
                            return  // prevent recording the crash twice.
                        }

                        // Wrap the throwable in a RuntimeException and record it with this runnable as context
                        val generated: Throwable = try {
                            // The original throwable becomes the cause of a new exception created
                            // on the main thread.
                            throw RuntimeException(b)
                        } catch (r: Throwable) {
                            r
                        }
                        recordCrash(generated, this)
                    }
                })
        }
    }

    /**
     * Check if crash reporting is enabled
     *
     * @return always false
     */
    @VisibleForTesting
    @JvmStatic
    fun isCrashReportingEnabled(): Boolean {
        return false
    }

    /**
     * Check whether an object is tracked or not
     *
     * @return true if the object is tracked
     */
    @JvmStatic
    fun isTracked(o: Any): Boolean {
        return trackedObjects.contains(o)
    }
}
