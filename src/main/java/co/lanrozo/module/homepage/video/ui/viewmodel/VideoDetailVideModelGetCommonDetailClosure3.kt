/*
 * Stateless error callback that only prints the throwable's stack trace.
 */
package co.lanrozo.module.homepage.video.ui.viewmodel

internal object VideoDetailVideModelGetCommonDetailClosure3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
