/*
 * Polls every 500 ms on one background thread for an app-not-responding state in the current
 * process, and saves one report per distinct main-thread stack. start schedules the poll; each
 * poll gets the ActivityManager from the SDK's application context and passes it to
 * reportAnrProcess. reportAnrProcess keeps only NOT_RESPONDING entries with this process's uid,
 * reads the main thread's stack, and saves an InstrumentData record only when that stack differs
 * from the one held in lastProcessName across polls. Each entry point returns early when
 * CrashShieldHandler reports the class as tracked, and records any Throwable it catches.
 */
package anrreport

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.internal.instrument.InstrumentData
import crashreport.setup.AnrUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import com.facebook.FacebookSdk
import app.crashshield.CrashShieldHandler

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrDetector {
  /**
   * Compared with each error-state entry so that entries for processes with other uids are
   * ignored.
   */
  private val uid: Int = Process.myUid()

  /**
   * A single thread, and scheduleAtFixedRate never runs executions concurrently, so a slow poll
   * delays the next one instead of overlapping it.
   */
  private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

  private var lastProcessName = ""

  private val pollRunnable = Runnable { checkAnr() }

  private fun checkAnr() {
    if (CrashShieldHandler.isTracked(AnrDetector::class.java)) {
      return
    }
    try {
      val context = FacebookSdk.getApplicationContext()
      val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      reportAnrProcess(activityManager)
    } catch (e: Exception) {
      // a failed poll is skipped; the next one runs on schedule
    } catch (t: Throwable) {
      CrashShieldHandler.recordCrash(t, AnrDetector::class.java)
    }
  }

  @JvmStatic
  @VisibleForTesting
  fun reportAnrProcess(activityManager: ActivityManager?) {
    if (CrashShieldHandler.isTracked(AnrDetector::class.java)) {
      return
    }
    try {
      activityManager?.processesInErrorState?.forEach { info ->
        if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
            info.uid == uid
        ) {
          val mainThread = Looper.getMainLooper().thread
          val stackTrace = AnrUtils.getStackString(mainThread)

          // Repeated polls during one hang see the same stack, so this check keeps one report per
          // freeze; lastProcessName changes only when a report is written.
          if (stackTrace != lastProcessName && AnrUtils.isAnrThread(mainThread)) {
            lastProcessName = stackTrace
            InstrumentData.Builder.build(info.shortMsg, stackTrace).save()
          }
        }
      }
    } catch (t: Throwable) {
      CrashShieldHandler.recordCrash(t, AnrDetector::class.java)
    }
  }

  @JvmStatic
  @VisibleForTesting
  fun start() {
    if (CrashShieldHandler.isTracked(AnrDetector::class.java)) {
      return
    }
    try {
      // Runs with no initial delay, then every 500 ms; a run that threw would suppress all later
      // runs, which is why checkAnr catches everything itself.
      executor.scheduleAtFixedRate(pollRunnable, 0, 500, TimeUnit.MILLISECONDS)
    } catch (t: Throwable) {
      CrashShieldHandler.recordCrash(t, AnrDetector::class.java)
    }
  }
}
