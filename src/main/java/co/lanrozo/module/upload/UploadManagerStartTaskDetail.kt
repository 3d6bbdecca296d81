/*
 * Stores a task's detail object and its Gson JSON form, then saves the record without posting it.
 */
package co.lanrozo.module.upload

import co.lanrozo.db.entity.TaskEntity

internal suspend fun UploadManager.updateTaskDetail(task: TaskEntity, taskDetail: Any?) {
    UploadLogger.logInfo("UploadManager update inside data")
    task.taskDetail = taskDetail
    task.taskDetailJson = gson.toJson(taskDetail)
    updateTaskRecord(task)
}
