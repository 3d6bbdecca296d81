/*
 * Sets up a VOD upload client from the Alibaba SDK with the app context and a callback in which
 * only the upload-started event acts. When a file starts uploading, the entry in uploadFiles with
 * the same local path supplies its upload auth and address to the client. Entries must therefore
 * be added before their upload starts.
 */
package app.upload

import co.rendavo.android.AppContextProvider
import co.rendavo.android.upload.aliyun.entity.UploadFile

import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl

import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo

class VideoUploadManager() {

    val uploadClient = VODUploadClientImpl(AppContextProvider.getAppContext())

    /**
     * Only reassignment is private; callers add entries to the list itself.
     */
    var uploadFiles: MutableList<UploadFile> = mutableListOf<UploadFile>()
        private set

    init {
        uploadClient.init(object : VODUploadCallback() {
            override fun onUploadRetry(code: String, message: String) {
            }
            override fun onUploadRetryResume() {
            }
            override fun onUploadProgress(fileInfo: UploadFileInfo, uploadedSize: Long, totalSize: Long) {
            }
            override fun onUploadTokenExpired() {
            }
            override fun onUploadStarted(fileInfo: UploadFileInfo?) {
                // 上传开始后调用该方法更新上传凭证
                uploadFiles.forEach { file ->
                    if (file.localFilePath == fileInfo?.filePath) {
                        // Every entry whose path matches has its auth and address applied, so
                        // duplicate paths each trigger a call.
                        uploadClient.setUploadAuthAndAddress(fileInfo,
                                file.uploadAuth, file.uploadAddress
                        )
                    }
                }
            }

            override fun onUploadSucceed(fileInfo: UploadFileInfo?) {
            }
            override fun onUploadFailed(fileInfo: UploadFileInfo?, code: String, message: String) {
            }
        })
    }

}
