/*
 * Adapts a callback that receives a VideoUploadAuthResult into a coroutine continuation, so the
 * suspended caller resumes normally with that result.
 */
package co.lanrozo.module.upload.uploader

import co.rendavo.android.network.model.response.VideoUploadAuthResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class VideoUploaderAuthVideoClosure2x1(private val continuation: Continuation<VideoUploadAuthResult>) : (VideoUploadAuthResult) -> Unit {

    override fun invoke(result: VideoUploadAuthResult) {
        continuation.resume(result)
    }
}
