package threadcheck

/** Turns on the checks that UI work runs on the main thread and background work off it. */
object ThreadCheckHandler {
    @Volatile
    var isEnabled = false
        private set

    @JvmStatic
    fun enable() {
        isEnabled = true
    }
}
