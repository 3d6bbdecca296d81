package co.lanrozo.module.quran.detail.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the juz list for the Quran detail view.
 */
internal class QuranDetailActivityInitViewInitializeQuranPageClosure(
    private val activity: QuranDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs inside the calling coroutine scope, so loading stops if that scope is cancelled.
        activity.getViewModel().getListJuz()
    }
}
