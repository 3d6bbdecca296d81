/*
 * Resumes the held continuation with the received Boolean, null included; because it resumes a
 * continuation, it must be invoked only once.
 */
package co.rendavo.android.module.quran.model.repository

import kotlin.Result
import kotlin.coroutines.Continuation

internal class NewQuranRepoDownloadAndSaveAudioResourceClosure6x1(private val continuation: Continuation<Boolean?>)
    : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        continuation.resumeWith(Result.success(result))
    }
}
