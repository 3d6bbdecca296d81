/*
 * Stateless singleton, so one instance serves wherever a (Throwable) -> Unit callback is required.
 */
package co.rendavo.android.module.quran.model.repository

internal object NewQuranRepoDownloadAndSaveAudioResourceClosure6x2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }
}
