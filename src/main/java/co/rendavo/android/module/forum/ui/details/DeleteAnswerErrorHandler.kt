/*
 * Discards any Throwable passed in, so a failure produces no visible reaction.
 */
package co.rendavo.android.module.forum.ui.details

internal object DeleteAnswerErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are ignored.
    }
}
