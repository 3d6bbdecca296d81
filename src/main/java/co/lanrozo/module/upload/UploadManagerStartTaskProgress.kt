/*
 * Copies the new progress counters into the task, saves the record and posts the task so observers
 * can redraw progress.
 */
package co.lanrozo.module.upload

import co.lanrozo.db.entity.TaskEntity

internal suspend fun UploadManager.updateTaskProgress(
    task: TaskEntity,
    progressCurrent: Long,
    progressMax: Long
) {
    task.progressCurrent = progressCurrent
    task.progressMax = progressMax
    updateTaskRecord(task)
    _taskLiveData.postValue(task)
}
