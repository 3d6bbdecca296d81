package co.lanrozo.module.quran.detail.ui

/**
 * Error callback that ignores the throwable.
 */
internal object QuranDetailListFragmentQuranListItemClickListenerOnVoiceClickedClosure1x1x2 : (Throwable) -> Unit {
    /**
     * Errors are swallowed, so a failure leaves no trace or message.
     */
    override fun invoke(throwable: Throwable) = Unit
}
