/*
 * Adapts an error callback into a coroutine continuation, so the caller suspended while waiting
 * for a VideoUploadAuthResult gets the throwable rethrown.
 */
package co.lanrozo.module.upload.uploader

import co.rendavo.android.network.model.response.VideoUploadAuthResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class VideoUploaderAuthVideoClosure2x2(
    private val continuation: Continuation<VideoUploadAuthResult>
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        continuation.resumeWithException(e)
    }

}
