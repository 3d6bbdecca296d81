/*
 * Runs a stored queue of upload tasks one at a time. Task rows arrive through the repository's
 * LiveData, and the mediator's source callback turns each row's JSON into a detail object using
 * the class the uploader pool gives for its type. The callback then republishes the list and
 * starts the first idle task. Starting a task raises the uploading flag, starts UploadService and
 * writes the UPLOADING state on IO. It then hands the detail to the pool's uploader, whose
 * callbacks report success, progress, failure and replaced details. createTask and saveTask store
 * rows and keep the mediator observed, so the queue advances without any screen watching it.
 */
package co.lanrozo.module.upload

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import co.rendavo.android.util.JsonUtils
import co.lanrozo.db.entity.TaskEntity
import co.lanrozo.db.entity.TaskState
import co.lanrozo.module.profile.repo.UserRepo
import co.lanrozo.module.upload.uploader.UploaderPool
import com.google.gson.Gson
import com.sylalor.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.extensions.getStringById
import storage.AppSession

class UploadManager(
    val uploaderPool: UploaderPool,
    private val taskRepo: UploadTaskRepo,
    private val appSession: AppSession,
    private val userRepo: UserRepo,
) {

    /**
     * Set by startTask. The source callback clears it when the list is empty, or when no row is
     * UPLOADING and no start is in progress.
     */
    private var uploading = false
    internal val gson = Gson()
    private val _taskListLiveData = MediatorLiveData<List<TaskEntity>>()
    fun getTaskListLiveData(): LiveData<List<TaskEntity>> = _taskListLiveData
    internal val _taskLiveData = MutableLiveData<TaskEntity>()
    fun getTaskLiveData(): LiveData<TaskEntity> = _taskLiveData
    var concurrentLimit: Int = 5
    /**
     * Written on the IO coroutine and read in the source callback on the main thread, so it is
     * volatile.
     */
    @Volatile
    private var starting = false
    /**
     * LiveData ignores a second observeForever with an observer that is already registered, so
     * repeated createTask or saveTask calls keep a single registration.
     */
    private val keepActiveObserver = Observer<List<TaskEntity>> {
        // do nothing
    }

    init {

        val firstOpenInNewUploadVersionKey: String? =
            appSession.get<String>(
                "firstOpenInNewUploadVersionKey",
                String::class.java
            )
        // A missing value or any value other than "1" wipes the stored tasks once; storing "1"
        // keeps later launches from wiping again.
        if (firstOpenInNewUploadVersionKey == null || firstOpenInNewUploadVersionKey != "1") {
            // delete old data
            UploadLogger.logDebug("delete all ")
            GlobalScope.launch { taskRepo.clearTasks() }
            appSession.storePersistent("firstOpenInNewUploadVersionKey", "1")
        }
        /**
         * Whenever the stored task list changes: resolve task details, mark stale
         * uploading tasks as failed and start the first pending task.
         */
        val liveData = taskRepo.getTaskList()
        _taskListLiveData.addSource(liveData) { list ->
            // map task detail json to object
            list.forEach { taskEntity ->
                taskEntity.taskDetail =
                    parseTaskDetailFromJson(taskEntity.taskDetailType, taskEntity.taskDetailJson)
            }
            UploadLogger.logDebug("tasksQueue onSource: $list")
            if (list.isEmpty()) {
                uploading = false
            }
            if (!hasUploadingTasks(list) && !starting) {
                uploading = false
            }
            // With no upload running in this manager, a row still marked UPLOADING cannot be
            // progressing, so it is marked failed instead of blocking the queue.
            if (!isUploading && hasUploadingTasks(list)) {
                changeUploadingToFailed(list)
            }
            _taskListLiveData.postValue(list)
            // Runs after the flags are settled, so a finished upload, whose row is no longer
            // UPLOADING, frees the flag and the next idle row starts here.
            startFirstPendingTask(list)
        }
    }

    /**
     * Called before each upload. If the service is already running, startService delivers the
     * intent to it again instead of creating a second instance.
     */
    private fun startUploadService() {
        val intent =
            Intent(JsonUtils.context, UploadService::class.java)
        JsonUtils.context.startService(intent)
    }

    private fun startTask(entity: TaskEntity) {
        // no concurrent uploaded service
        if (isUploading || entity.taskState == TaskState.STATE_SUCCESS) return
        // Raised synchronously, before the coroutine, so a source emission arriving meanwhile sees
        // an upload in progress.
        uploading = true
        starting = true

        // start upload service
        startUploadService()
        GlobalScope.launch(Dispatchers.IO) {

            val uploaderCore = uploaderPool.getTaskUploader(entity.taskDetailType)

            // state 1: uploading
            entity.taskState = TaskState.STATE_UPLOADING

            val taskDescription = uploaderPool.getTaskUploader(entity.taskDetailType).taskDescription
            entity.stateMsg = "$taskDescription ${getStringById(R.string.uploading)}"

            this@UploadManager.updateTaskRecord(entity)
            // Cleared only after the UPLOADING row is stored, because from then on emissions
            // themselves keep the uploading flag set.
            starting = false
            _taskLiveData.postValue(entity)

            // taskDetail must be non-null here. It is set by createTask or saveTask, or parsed
            // from the stored JSON in the source callback.
            uploaderCore.onUpload(
                entity.taskDetail!!,
                {
                    UploadLogger.logDebug("UPLOAD SUCCESS, task = $entity")

                    this@UploadManager.onTaskSuccess(entity)
                    // State 2 (success), its message and the record come from the success helper.
                    this@UploadManager.startTaskSuccess(entity)
                },
                { progressCurrent, progressMax ->
                    entity.stateMsg = "$taskDescription ${getStringById(R.string.uploading)}"

                    UploadLogger.logDebug("onUploadProcessUpdate : id= ${entity.id}, task msg: ${entity.stateMsg}")
                    this@UploadManager.updateTaskProgress(entity, progressCurrent, progressMax)
                },
                {
                    UploadLogger.logDebug("UPLOAD: FAILED, msg = $it, task = $entity")
                    // A null failure message leaves only the description followed by a space.
                    this@UploadManager.handleTaskFailure(entity, "$taskDescription ${it ?: ""}")
                },
                {
                    // A new detail (e.g. the uploaded ids) replaces the stored one.
                    UploadLogger.logDebug("UPLOAD DETAIL UPDATED, detail = $it, entity = $entity")

                    this@UploadManager.updateTaskDetail(entity, it)
                }
            )
        }
    }

    private fun parseTaskDetailFromJson(type: Int?, json: String?): Any? {
        // Rows without a type or JSON get a null detail instead of a parse attempt.
        if (type == null || json == null || json.isEmpty()) return null
        val taskDetailClazz = uploaderPool.getTaskDetailClazz(type)
        return gson.fromJson(json, taskDetailClazz)
    }

    private fun hasUploadingTasks(list: List<TaskEntity>?): Boolean {
        list?.let {
            if (it.isEmpty()) return false
            it.forEach { task ->
                if (task.taskState == TaskState.STATE_UPLOADING) return true
            }
        }
        return false
    }

    /**
     * Only the first IDLE row is tried, even if startTask returns early. For example, with
     * [FAILED, IDLE a, IDLE b] only a is passed to startTask, and b waits for a later emission.
     */
    private fun startFirstPendingTask(list: List<TaskEntity>) {
        list.forEach { task ->
            when (task.taskState) {
                // state 0: pending
                TaskState.STATE_IDLE -> {
                    startTask(task)
                    return
                }
            }
        }
    }

    val isUploading: Boolean
        get() = uploading

    fun createTask(task: Any) {
        // Details whose type the pool does not know (index -1) are dropped without storing
        // anything.
        if (uploaderPool.indexInTypesOf(task) != -1) {
            val entity = TaskEntity().apply {
                authorId = userRepo.getUserId()
                taskDetail = task
                taskDetailJson = gson.toJson(task)
                taskDetailType = uploaderPool.getTaskDetailType(task)
            }
            GlobalScope.launch(Dispatchers.IO) {
                taskRepo.saveTask(entity)
            }
            // observeForever keeps the mediator active, so its source callback runs and starts
            // tasks even when no screen observes the list; the same observer is reused.
            GlobalScope.launch(Dispatchers.Main) {
                getTaskListLiveData()
                    .observeForever(keepActiveObserver)
            }
        }
    }

    fun saveTask(detail: Any, id: Long?) {
        // A null or negative id, for example -1, is treated as a new task.
        if (id == null || id < 0) {
            createTask(detail)
            return
        }

        if (uploaderPool.indexInTypesOf(detail) != -1) {
            val entity = TaskEntity().apply {
                this.id = id
                authorId = userRepo.getUserId()
                taskDetail = detail
                taskDetailJson = gson.toJson(detail)
                taskDetailType = uploaderPool.getTaskDetailType(detail)
                // Resetting the state to IDLE lets startFirstPendingTask pick the row up again
                // when the update is emitted.
                taskState = TaskState.STATE_IDLE
            }
            GlobalScope.launch(Dispatchers.IO) {
                taskRepo.updateTask(entity)
            }
            GlobalScope.launch(Dispatchers.Main) {
                getTaskListLiveData()
                    .observeForever(keepActiveObserver)
            }
        }
    }

    internal suspend fun updateTaskRecord(entity: TaskEntity) = taskRepo.updateTask(entity)

    private fun changeUploadingToFailed(list: List<TaskEntity>) {
        GlobalScope.launch {
            list.forEach {
                if (it.taskState == TaskState.STATE_UPLOADING) {
                    // The entity in the emitted list is changed in place before the row is written
                    // back.
                    it.taskState = TaskState.STATE_FAILED
                    taskRepo.updateTask(it)
                }
            }
        }
    }

    private suspend fun onTaskSuccess(entity: TaskEntity) {
        // Suspends the success callback until the uploader's own success action has finished,
        // before startTaskSuccess runs.
        withContext(Dispatchers.IO) {
            uploaderPool.getTaskUploader(entity.taskDetailType).onTaskSuccessAction(entity)
        }
    }

    fun deleteTask(id: Long) {
        GlobalScope.launch {
            taskRepo.deleteTask(id)
        }
    }
}
