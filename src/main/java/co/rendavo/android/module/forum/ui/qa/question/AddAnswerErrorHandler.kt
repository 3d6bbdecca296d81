/*
 * Error callback for adding an answer that only prints the stack trace.
 */
package co.rendavo.android.module.forum.ui.qa.question

object AddAnswerErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }

}
