package co.lanrozo.module.homepage.video.ui.activities

/**
 * Accepts a throwable and discards it without taking any action.
 */
internal object VideoDetailActivityStartVideoDownloadDisposeClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
