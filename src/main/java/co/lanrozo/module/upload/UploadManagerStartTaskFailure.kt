/*
 * Handles a failed upload attempt. The task is either marked failed for good or put back to idle
 * for another try, and in both cases the record is saved and the task is posted.
 */
package co.lanrozo.module.upload

import app.extensions.getStringById
import co.lanrozo.db.entity.TaskEntity
import co.lanrozo.db.entity.TaskState
import com.sylalor.android.R
import kotlinx.coroutines.delay

/**
 * 上传失败
 */
internal suspend fun UploadManager.handleTaskFailure(task: TaskEntity, error: String) {
    // At retryCount 0 and 1 the task retries; at 2 the task fails for good.
    if (task.retryCount >= 2) {
        UploadLogger.logInfo("UploadManager fail !")
        task.taskState = TaskState.STATE_FAILED
        task.stateMsg = getStringById(R.string.upload_failed)
        // Once failure is final, the count goes back to 0 so the saved record holds no spent
        // attempts.
        task.retryCount = 0
        updateTaskRecord(task)
        _taskLiveData.postValue(task)
    } else {
        UploadLogger.logInfo("UploadManager fail retry")
        // Waits two seconds before the task is shown as idle again.
        delay(2000)
        task.retryCount = task.retryCount + 1
        task.taskState = TaskState.STATE_IDLE
        task.stateMsg = "${getStringById(R.string.upload_failed)} waiting for retry."
        // Progress is cleared so the retry starts with no stale progress.
        task.progressCurrent = 0
        updateTaskRecord(task)
        _taskLiveData.postValue(task)
    }
}
