package app.http

/**
 * Implementations are called on the main thread when used from FileUploadBody.
 */
interface ProgressListener {
    /**
     * 上传进度
     * @param progress  0~100
     */
    fun onProgressUpdate(progress: Int)
}
