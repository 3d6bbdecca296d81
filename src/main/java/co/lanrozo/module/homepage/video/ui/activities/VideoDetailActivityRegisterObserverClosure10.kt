package co.lanrozo.module.homepage.video.ui.activities

/**
 * Does nothing when invoked; it is a shared no-op with no state.
 */
internal object VideoDetailActivityRegisterObserverClosure10 : () -> Unit {
    override fun invoke() {
    }
}
