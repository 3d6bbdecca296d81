/*
 * Adapts a callback that receives an ImageUploadAuthResult into a coroutine continuation, so the
 * suspended caller resumes normally with that result.
 */
package co.lanrozo.module.upload.uploader

import co.rendavo.android.network.model.response.ImageUploadAuthResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class VideoUploaderAuthCoverDClosure2x1(
    private val continuation: Continuation<ImageUploadAuthResult>
) : (ImageUploadAuthResult) -> Unit {

    override fun invoke(result: ImageUploadAuthResult) {
        continuation.resume(result)
    }
}
