/*
 * Bridges the Alibaba VOD upload client's callbacks for a cover image to a coroutine suspended on
 * a Boolean. When the client starts the file, the stored cover auth and address are handed to it.
 * Success resumes the coroutine with true, while an upload failure or an expired token resumes it
 * with an IOException.
 */
package co.lanrozo.module.upload.uploader

import co.rendavo.android.network.model.response.ImageUploadAuthResult
import co.lanrozo.module.upload.UploadLogger
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class VideoUploaderUploadCoverClosure2x1x1(
    private val vodUploader: VODUploadClientImpl,
    private val continuation: Continuation<Boolean>,
    private val coverAuthResult: ImageUploadAuthResult
): VODUploadCallback() {
    override fun onUploadFailed(info: UploadFileInfo, errorCode: String?, errorMsg: String?) {
        UploadLogger.logInfo("onUploadFailed  video cover " + info.filePath + " " + errorCode + " " + errorMsg)
        continuation.resumeWithException(IOException("code=" + errorCode + " message=" + errorMsg))
    }

    override fun onUploadSucceed(info: UploadFileInfo) {
        UploadLogger.logInfo("uploader onUploadSucceed  " + vodUploader.status + " ")
        continuation.resume(true)
    }

    override fun onUploadStarted(info: UploadFileInfo?) {
        // Auth and address are set per file at start, so the client uploads using the credentials
        // obtained for the cover.
        vodUploader.setUploadAuthAndAddress(info, coverAuthResult.uploadAuth, coverAuthResult.uploadAddress);
    }

    /**
     * No token refresh happens here, so the caller's await fails instead.
     */
    override fun onUploadTokenExpired() {
        continuation.resumeWithException(IOException("UploadTokenExpired"))
    }
}
