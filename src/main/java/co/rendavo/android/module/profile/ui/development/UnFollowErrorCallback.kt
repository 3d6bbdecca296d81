/*
 * Unfollow error handler that ignores every throwable, null included.
 */
package co.rendavo.android.module.profile.ui.development

object UnFollowErrorCallback : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {}
}
