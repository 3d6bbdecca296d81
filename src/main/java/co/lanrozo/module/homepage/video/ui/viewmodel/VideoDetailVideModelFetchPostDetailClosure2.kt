/*
 * Stateless singleton acting as a (Throwable) -> Unit error callback.
 */
package co.lanrozo.module.homepage.video.ui.viewmodel

internal object VideoDetailVideModelFetchPostDetailClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are ignored.
    }
}
