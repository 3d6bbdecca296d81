/*
 * Bridges a callback API to a coroutine: when called with an auth result, it resumes the held
 * continuation successfully with that value.
 */
package co.lanrozo.module.upload.uploader

import co.rendavo.android.network.model.response.ImageUploadAuthResult
import kotlin.coroutines.Continuation

internal class ImageUploaderAuthImageDClosure2x1(
    private val continuation: Continuation<ImageUploadAuthResult>
) :
    (ImageUploadAuthResult) -> Unit {
    override fun invoke(data: ImageUploadAuthResult) {
        continuation.resumeWith(Result.success(data))
    }
}
