/*
 * Drives one upload on a VOD upload client and reports its outcome to a suspended coroutine. When
 * the client signals that the item has started, it applies the stored auth and address to that
 * item. Success resumes the coroutine with true; failure or token expiry resume it with an
 * IOException.
 */
package co.lanrozo.module.upload.uploader

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import co.rendavo.android.network.model.response.ImageUploadAuthResult
import co.lanrozo.module.upload.UploadLogger
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.alibaba.sdk.android.vod.upload.VODUploadCallback

class ImageUploaderUploadImageClosure2x1x1 internal constructor(
    private val uploader: VODUploadClientImpl,
    private val continuation: Continuation<Boolean>,
    private val coverAuthResult: ImageUploadAuthResult
) : VODUploadCallback() {

    override fun onUploadFailed(
        info: UploadFileInfo,
        code: String?,
        msg: String?
    ) {
        UploadLogger.logError("onUploadFailed  video cover ${info.filePath} code=$code message=$msg")
        // The SDK's code and message go into the exception text, for example code=X message=Y, so
        // the caller sees them when it catches the exception.
        continuation.resumeWithException(IOException("code=$code message=$msg"))

    }

    /**
     * 获取uploadToken等信息
     */
    override fun onUploadStarted(uploadItem: UploadFileInfo?) {
        UploadLogger.logInfo("onUploadStarted ")
        // Uses the credentials already fetched in coverAuthResult; nothing here requests new ones.
        uploader.setUploadAuthAndAddress(
            uploadItem,
            coverAuthResult.uploadAuth,
            coverAuthResult.uploadAddress
        )
    }


    override fun onUploadSucceed(info: UploadFileInfo) {
        UploadLogger.logInfo("uploader onUploadSucceed  ${uploader.status} ")
        // The caller's suspended call returns true.
        continuation.resume(true)

    }

    /**
     * 视频刷新上传凭证回调
     * */
    override fun onUploadTokenExpired() {
        // No refresh is attempted, so expiry ends the upload as a failure for the waiting caller.
        continuation.resumeWithException(IOException(("UploadTokenExpired")))
    }


}
