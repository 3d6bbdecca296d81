/*
 * Logs the successful upload and hands the task to onTaskSuccess.
 */
package co.lanrozo.module.upload

import co.lanrozo.db.entity.TaskEntity

/**
 * 上传成功
 */
internal suspend fun UploadManager.startTaskSuccess(task: TaskEntity) {
    UploadLogger.logInfo("UploadManager upload success")
    onTaskSuccess(task)
}
