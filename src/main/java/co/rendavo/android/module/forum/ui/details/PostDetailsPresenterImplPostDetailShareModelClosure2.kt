/*
 * Supplies a new ForumPostShareHelper on each invocation.
 */
package co.rendavo.android.module.forum.ui.details

internal object PostDetailsPresenterImplPostDetailShareModelClosure2 : () -> ForumPostShareHelper {
    override fun invoke(): ForumPostShareHelper = ForumPostShareHelper()
}
