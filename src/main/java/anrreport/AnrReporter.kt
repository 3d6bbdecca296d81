/*
 * Uploads saved ANR reports and starts live detection, once per process. start sets the started
 * flag so that repeat calls return at once. It sends pending reports only when the SDK is already
 * initialized, then starts AnrDetector either way. sendAnrReports loads every report file, drops
 * invalid ones, sorts them with InstrumentData's compareTo and posts up to five as a JSON array
 * under "anr_reports". The upload callback clears the reports it was given only when the response
 * has no error and its "success" field is true.
 */
package anrreport

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.Utility
import crashreport.setup.AnrUtils
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import com.facebook.FacebookSdk
import app.crashshield.CrashShieldHandler

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReporter {
  private val started = AtomicBoolean(false)

  @JvmStatic
  @Synchronized
  fun start() {
    if (CrashShieldHandler.isTracked(AnrReporter::class.java)) {
      return
    }
    try {
      // getAndSet returns the previous value, so only the first call sees false and continues.
      if (started.getAndSet(true)) {
        return
      }

      if (FacebookSdk.isInitialized()) {
        sendAnrReports()
      }

      AnrDetector.start()
    } catch (t: Throwable) {
      CrashShieldHandler.recordCrash(t, AnrReporter::class.java)
    }
  }

  @JvmStatic
  @VisibleForTesting
  fun sendAnrReports() {
    if (CrashShieldHandler.isTracked(AnrReporter::class.java)) {
      return
    }
    try {
      // When data processing is restricted nothing is loaded or sent, and saved reports stay for a
      // later call.
      if (Utility.isDataProcessingRestricted()) {
        return
      }

      val reports =
          AnrUtils.listAnrReportFiles().map(InstrumentData.Builder::load).filter { report ->
            report.isValid()
          }

      val sortedReports = reports.sortedWith { o1, o2 -> compareReports(o1, o2) }

      // at most 5 reports are uploaded per run
      val jsonArray = JSONArray()
      // With 8 valid reports, min(8, 5) gives indices 0 through 4, the first five in sorted order.
      for (i in 0 until min(sortedReports.size, 5)) {
        jsonArray.put(sortedReports[i])
      }

      AnrUtils.uploadReports("anr_reports", jsonArray) { response ->
        onReportsUploaded(sortedReports, response)
      }
    } catch (t: Throwable) {
      CrashShieldHandler.recordCrash(t, AnrReporter::class.java)
    }
  }

  private fun onReportsUploaded(reports: List<InstrumentData>, response: GraphResponse) {
    if (CrashShieldHandler.isTracked(AnrReporter::class.java)) {
      return
    }
    try {
      try {
        // A missing "success" key makes getBoolean throw JSONException; that exception is
        // swallowed and nothing is cleared.
        if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
          reports.forEach { report -> report.clear() }
        }
      } catch (e: JSONException) {
        // ignore
      }
    } catch (t: Throwable) {
      CrashShieldHandler.recordCrash(t, AnrReporter::class.java)
    }
  }

  private fun compareReports(o1: InstrumentData, o2: InstrumentData): Int {
    if (CrashShieldHandler.isTracked(AnrReporter::class.java)) {
      return 0
    }
    try {
      return o1.compareTo(o2)
    } catch (t: Throwable) {
      CrashShieldHandler.recordCrash(t, AnrReporter::class.java)
      // Treating a failed comparison as equal lets the sort finish instead of aborting the whole
      // upload.
      return 0
    }
  }
}
