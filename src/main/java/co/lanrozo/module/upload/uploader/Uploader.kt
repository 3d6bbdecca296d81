package co.lanrozo.module.upload.uploader

import android.content.Context
import android.content.Intent
import co.lanrozo.db.entity.TaskEntity

/**
 * Base for one kind of upload; TaskDetail is the task payload this uploader accepts.
 */
abstract class Uploader<TaskDetail> {

    /**
     * Does the actual upload things,
     * and should report upload progress via callbacks.
     */
    abstract suspend fun onUpload(
        taskDetail: TaskDetail,
        onStarted: suspend () -> Unit,
        onProgress: suspend (Long, Long) -> Unit,
        onStepCompleted: suspend (String?) -> Unit,
        onNewTaskCreated: suspend (TaskDetail) -> Unit
    )

    /**
     * Called to describe the upload task
     */
    abstract val taskDescription: String

    /**
     * taskId is passed so the failure intent can point back at the stored task.
     */
    abstract fun failIntent(context: Context, taskDetail: TaskDetail, taskId: Long): Intent?

    abstract fun successIntent(context: Context, taskDetail: TaskDetail): Intent?

    /**
     * Runs on the IO dispatcher once the upload succeeded; an uploader with work to do after
     * success overrides it.
     */
    open suspend fun onTaskSuccessAction(task: TaskEntity) {}

    /**
     * Called to get the mapped taskDetail type
     */
    abstract val taskDetailType: Int
}
