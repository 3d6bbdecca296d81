/*
 * Marks an upload task as succeeded and saves its record. It then waits one second before posting
 * the task to the task live data.
 */
package co.lanrozo.module.upload

import app.extensions.getStringById
import co.lanrozo.db.entity.TaskEntity
import co.lanrozo.db.entity.TaskState
import com.sylalor.android.R
import kotlinx.coroutines.delay

/**
 * 任务成功
 */
internal suspend fun UploadManager.onTaskSuccess(task: TaskEntity) {
    UploadLogger.logDebug("onTaskSuccess ")
    task.stateMsg = getStringById(R.string.upload_success)
    task.taskState = TaskState.STATE_SUCCESS
    updateTaskRecord(task)
    delay(1000)
    _taskLiveData.postValue(task)
}
