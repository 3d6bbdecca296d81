package crashreport.setup

import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import org.json.JSONArray
import java.io.File

/**
 * The ANR detector's and reporter's helpers: a thread's stack as text, whether a thread is busy,
 * the stored ANR report files and their upload.
 */
object AnrUtils {
    private const val REPORT_DIR = "instrument"
    private const val ANR_REPORT_PREFIX = "anr_log_"

    /** The thread's stack, one frame a line, top first. */
    @JvmStatic
    fun getStackString(thread: Thread): String =
        thread.stackTrace.joinToString("\n") { it.toString() }

    /**
     * Whether the thread is stuck in work: it is alive and its top frame is not the message
     * queue's idle wait.
     */
    @JvmStatic
    fun isAnrThread(thread: Thread): Boolean {
        if (!thread.isAlive) return false
        val top = thread.stackTrace.firstOrNull() ?: return false
        return !(top.className == "android.os.MessageQueue" && top.methodName == "nativePollOnce")
    }

    /** The ANR reports stored in the app's cache folder, none when there is no such folder. */
    @JvmStatic
    fun listAnrReportFiles(): List<File> {
        val dir = File(FacebookSdk.getApplicationContext().cacheDir, REPORT_DIR)
        return dir.listFiles { f -> f.name.startsWith(ANR_REPORT_PREFIX) }?.toList() ?: emptyList()
    }

    /**
     * Reports go to the Facebook server, which can't be reached here: nothing is sent and the
     * callback is not called, so the reports are kept.
     */
    @JvmStatic
    fun uploadReports(key: String, reports: JSONArray, callback: (GraphResponse) -> Unit) {
    }
}
