/*
 * Callback with no arguments that does nothing when invoked.
 */
package co.rendavo.android.module.forum.ui.qa.question

object FollowNoopCallback : () -> Unit {
    override fun invoke() {
    }

}
