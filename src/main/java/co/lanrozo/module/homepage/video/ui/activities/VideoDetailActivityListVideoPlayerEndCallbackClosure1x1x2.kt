/*
 * Does nothing when invoked; it serves as a stateless no-op callback.
 */
package co.lanrozo.module.homepage.video.ui.activities

internal object VideoDetailActivityListVideoPlayerEndCallbackClosure1x1x2 : Function0<Unit> {
    override fun invoke() {
    }
}
