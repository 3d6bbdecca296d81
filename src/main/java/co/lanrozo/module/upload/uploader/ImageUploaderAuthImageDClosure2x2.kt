/*
 * Passes a Throwable to the held continuation as a failure, so the suspended awaiting code
 * receives it as a thrown exception.
 */
package co.lanrozo.module.upload.uploader

import co.rendavo.android.network.model.response.ImageUploadAuthResult
import kotlin.coroutines.Continuation

internal class ImageUploaderAuthImageDClosure2x2(private val continuation: Continuation<ImageUploadAuthResult>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        continuation.resumeWith(Result.failure(error))
    }
}
