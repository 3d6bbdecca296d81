package errorreport

/**
 * Error reports are sent to the Facebook server, which can't be reached here: enabling only marks
 * the reports on.
 */
object ErrorReportHandler {
    @Volatile
    var isEnabled = false
        private set

    @JvmStatic
    fun enable() {
        isEnabled = true
    }
}
