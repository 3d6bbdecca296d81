/*
 * Adapts an error callback into a coroutine continuation, so the caller suspended while waiting
 * for an ImageUploadAuthResult gets the throwable rethrown.
 */
package co.lanrozo.module.upload.uploader

import co.rendavo.android.network.model.response.ImageUploadAuthResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class VideoUploaderAuthCoverDClosure2x2(
    private val continuation: Continuation<ImageUploadAuthResult>
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        continuation.resumeWithException(e)
    }
}
