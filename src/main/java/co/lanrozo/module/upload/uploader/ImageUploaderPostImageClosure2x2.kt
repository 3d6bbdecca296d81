/*
 * Same failure bridge for a continuation awaiting CardItemData: the error resumes it, and the
 * suspended call throws it.
 */
package co.lanrozo.module.upload.uploader

import co.rendavo.android.network.model.response.CardItemData
import kotlin.coroutines.Continuation

internal class ImageUploaderPostImageClosure2x2(private val continuation: Continuation<CardItemData>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        continuation.resumeWith(Result.failure(error))
    }
}
