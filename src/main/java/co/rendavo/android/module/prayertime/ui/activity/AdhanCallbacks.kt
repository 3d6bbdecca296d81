package co.rendavo.android.module.prayertime.ui.activity

/**
 * Marks a screen that opens adhan-related screens for a result (MainActivity, AdhanNotificationActivity).
 * The screen keeps a [Listener] while the other screen is open and tells it how that screen ended.
 */
interface AdhanCallbacks {
    interface Listener {
        /** The opened screen finished with RESULT_OK ([ok] = true). */
        fun onResult(ok: Boolean)

        /** The opened screen was cancelled. */
        fun onCancel()
    }
}
