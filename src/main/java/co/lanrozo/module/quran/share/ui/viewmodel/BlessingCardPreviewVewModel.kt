/*
 * Gets upload credentials for a local file from the repository and then uploads that file with the
 * Alibaba VOD upload client. Both steps run inside suspend functions that wrap their callbacks, so
 * getImageUploadAuth returns only after both are done. The other two methods run repository RxJava
 * chains on the io scheduler and deliver results on the main thread. Each chain's Disposable and
 * the upload client are kept in fields so onCleared can dispose the chains and stop the uploader.
 */
package co.lanrozo.module.quran.share.ui.viewmodel

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import co.rendavo.android.network.model.body.CardUploadParam
import co.rendavo.android.network.model.response.ImageUploadAuthResult
import co.lanrozo.module.quran.share.data.BlessingCardRepository
import co.lanrozo.module.upload.UploadLogger
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.common.VodUploadStateType
import com.blankj.utilcode.util.Utils
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.alibaba.sdk.android.vod.upload.VODUploadCallback

class BlessingCardPreviewVewModel constructor(
    val repository: BlessingCardRepository
) : BaseViewModel() {
    /**
     * A new call to the matching method overwrites its Disposable, so onCleared can dispose only
     * the latest chain of each kind.
     */
    private var sendCardDisposable: Disposable? = null
    private var imageUploadDisposable: Disposable? = null
    private var uploadCardDisposable: Disposable? = null
    /**
     * This instance is created eagerly and gets no explicit part size. A client rebuilt in
     * uploadVideo gets a part size of 1024 * 1000 = 1,024,000 bytes.
     */
    private var uploader: VODUploadClientImpl? = VODUploadClientImpl(Utils.getApp())

    /**
     * Suspends through both the credentials request and the upload. The returned URL comes from
     * the credentials response, not from the upload result. A null data field throws at the !!
     * assertion, and upload errors are rethrown here as IOException.
     */
    suspend fun getImageUploadAuth(localPath: String): String? {
        val imageUploadAuth = uploadImage(localPath)
        uploadVideo(localPath, imageUploadAuth.data!!)
        return imageUploadAuth.data!!.imageURL
    }

    /**
     * Resumes on the first emitted response and resumes with the exception on an error. No
     * scheduler is applied here, so it runs on whatever threads the repository's source uses.
     */
    private suspend fun uploadImage(localPath: String): ApiResponse<ImageUploadAuthResult> {
        return kotlin.coroutines.suspendCoroutine { continuation ->
            val uploadImage = repository.getImageUploadAuth(localPath)
            imageUploadDisposable = uploadImage.subscribe({ response ->
                continuation.resume(response)
            }, { e ->
                continuation.resumeWithException(e)
            })
        }
    }


    // Suspends until the uploader reports success, failure or an expired token.
    private suspend fun uploadVideo(localPath: String, result: ImageUploadAuthResult): Boolean {
        return kotlin.coroutines.suspendCoroutine { continuation ->
            if (uploader == null) {
                UploadLogger.logInfo("uploader is null ")
                uploader = VODUploadClientImpl(Utils.getApp())
                    .apply { this.setPartSize(1024 * 1000L) }
            } else {
                // Clears the queue so that only this call's file is uploaded.
                uploader?.clearFiles()
            }
            uploader?.let { uploadClient ->
                uploadClient.init(object : VODUploadCallback() {
                    override fun onUploadSucceed(info: UploadFileInfo) {
                        UploadLogger.logDebug("uploader onUploadSucceed  ${uploadClient.status} ")
                        continuation.resume(true)
                    }

                    override fun onUploadFailed(info: UploadFileInfo, code: String?, message: String?) {
                        UploadLogger.logInfo("onUploadFailed  video cover ${info.filePath} code=$code message=$message")

                        continuation.resumeWithException(IOException("code=$code message=$message"))
                    }

                    override fun onUploadStarted(info: UploadFileInfo?) {

                        UploadLogger.logDebug("onUploadStarted ")
                        // Gives the client the auth and address returned by uploadImage once this
                        // file starts uploading.
                        uploadClient.setUploadAuthAndAddress(info, result.uploadAuth, result.uploadAddress)
                    }

                    override fun onUploadTokenExpired() {
                        continuation.resumeWithException(IOException("UploadTokenExpired"))

                    }
                })
                uploadClient.addFile(localPath, VodInfo())
                // start is skipped when the client is already STARTED or PAUSED.
                if (VodUploadStateType.STARTED != uploadClient.status &&
                    VodUploadStateType.PAUSED != uploadClient.status
                ) {
                    uploadClient.start()
                }
            }
        }

    }

    /**
     * Notifies only after the user-info refresh emits. Results, errors and completion are all
     * ignored.
     */
    fun notifySendCard() {
        sendCardDisposable = repository.refreshUserInfo()
            .flatMap {
                repository.notifySendCard()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {

            }, {

            })
    }

    /**
     * Calls onSuccess only when the response reports ok(). A non-ok response or a stream error
     * calls onFailure. The callback runs on the main thread.
     */
    fun uploadBlessingCard(
        cardUploadParam: CardUploadParam,
        callback: UploadCallback
    ) {
        uploadCardDisposable = repository.uploadBlessingCard(cardUploadParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.ok()) {
                    callback.onSuccess()
                } else {
                    callback.onFailure()
                }
            }, {
                callback.onFailure()
            }, {

            })
    }

    override fun onCleared() {
        super.onCleared()
        sendCardDisposable?.dispose()
        imageUploadDisposable?.dispose()
        uploadCardDisposable?.dispose()
        uploader?.stop()
    }

    interface UploadCallback {
        fun onSuccess()
        fun onFailure()
    }
}
