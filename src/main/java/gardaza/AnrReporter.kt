package gardaza

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.x0_2
import crashreport.setup.AnrUtils
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import sdk.SdkContext
import app.fensatix.a_2

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReporter {
  private val started = AtomicBoolean(false)

  @JvmStatic
  @Synchronized
  fun start() {
    if (a_2.d(AnrReporter::class.java)) {
      return
    }
    try {
      // getAndSet lets the body run once; every later call returns here.
      if (started.getAndSet(true)) {
        return
      }

      // Stored reports are sent only when the SDK is initialized, but detection starts either way.
      if (SdkContext.isInitialized()) {
        sendAnrReports()
      }

      AnrDetector.start()
    } catch (t: Throwable) {
      a_2.b(t, AnrReporter::class.java)
    }
  }

  @JvmStatic
  @VisibleForTesting
  fun sendAnrReports() {
    if (a_2.d(AnrReporter::class.java)) {
      return
    }
    try {
      if (x0_2.V()) {
        return
      }

      val reports =
          AnrUtils.listAnrReportFiles().map(InstrumentData.a_2::d).filter { report ->
            report.f()
          }

      // Order comes from InstrumentData.b, and only the first five after sorting go into the
      // upload.
      val sortedReports = reports.sortedWith { o1, o2 -> compareReports(o1, o2) }

      // at most 5 reports are uploaded per run
      val jsonArray = JSONArray()
      for (i in 0 until min(sortedReports.size, 5)) {
        jsonArray.put(sortedReports[i])
      }

      AnrUtils.uploadReports("anr_reports", jsonArray) { response ->
        onReportsUploaded(sortedReports, response)
      }
    } catch (t: Throwable) {
      a_2.b(t, AnrReporter::class.java)
    }
  }

  private fun onReportsUploaded(reports: List<InstrumentData>, response: GraphResponse) {
    if (a_2.d(AnrReporter::class.java)) {
      return
    }
    try {
      try {
        // a() runs only when b() is null and d() holds success true. A missing "success" key makes
        // getBoolean throw JSONException, which is ignored, so nothing runs.
        if (response.b() == null && response.d()?.getBoolean("success") == true) {
          reports.forEach { report -> report.a() }
        }
      } catch (e: JSONException) {
        // ignore
      }
    } catch (t: Throwable) {
      a_2.b(t, AnrReporter::class.java)
    }
  }

  /**
   * A throwing comparison counts as equal, so sorting still completes.
   */
  private fun compareReports(o1: InstrumentData, o2: InstrumentData): Int {
    if (a_2.d(AnrReporter::class.java)) {
      return 0
    }
    try {
      return o1.b(o2)
    } catch (t: Throwable) {
      a_2.b(t, AnrReporter::class.java)
      return 0
    }
  }
}
