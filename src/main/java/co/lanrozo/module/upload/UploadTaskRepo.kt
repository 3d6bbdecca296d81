/*
 * Keeps a LiveData list of the current user's upload queue, read from UploadTaskDao. A
 * MediatorLiveData forwards the DAO's live query results and also listens to the user resource.
 * When that resource has no user, or a user id that differs from the one captured at construction,
 * the old query is dropped and a new one is added for userRepo's current id. Writes go straight to
 * the DAO.
 */
package co.lanrozo.module.upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import co.lanrozo.db.dao.UploadTaskDao
import co.lanrozo.db.entity.TaskEntity
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.profile.repo.UserRepo

import com.oracle.commonsdk.sdk.mvvm.data.IRepository
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

import javax.inject.Inject

/**
 * Class that handles the upload tasks of the current user.
 */
class UploadTaskRepo @Inject constructor(
    private val userRepo: UserRepo,
    private val taskDao: UploadTaskDao,
) : IRepository {

    /**
     * Handed out through getTaskList; its value is replaced whenever the active DAO query emits.
     */
    private val taskList = MediatorLiveData<List<TaskEntity>>()
    /**
     * Set once in init and compared with every user update.
     */
    private var currentUserId: Long
    /**
     * The DAO query currently attached to taskList, kept so that it can be removed later.
     */
    private var taskSource: LiveData<List<TaskEntity>>

    /**
     * Load uploading tasks when created.
     */
    init {
        currentUserId = userRepo.getUserId()
        taskSource = taskDao.fetchUploadQueueLive(userRepo.getUserId())
        taskList.addSource(taskSource) { tasks: List<TaskEntity> ->
            taskList.postValue(
                tasks
            )
        }
        taskList.addSource(
            userRepo.getUserResource()
        ) { userEntityResource: Resource<UserEntity> ->
            onUserChanged(userEntityResource)
        }
    }

    private fun onUserChanged(userEntityResource: Resource<UserEntity>) {
        // Example: built for user 5, a resource carrying user 8 triggers a reload. A resource with
        // null data reloads as well.
        if (userEntityResource.data == null || currentUserId != userEntityResource.data?.user_id) {
            reloadTaskSource()
        }
    }

    /**
     * reload task list source
     */
    private fun reloadTaskSource() {
        // The old query is removed first, so it no longer posts into taskList.
        taskList.removeSource(taskSource)
        taskSource = taskDao.fetchUploadQueueLive(userRepo.getUserId())
        taskList.addSource(
            taskSource
        ) { tasks: List<TaskEntity> ->
            taskList.postValue(
                tasks
            )
        }
    }

    suspend fun saveTask(task: TaskEntity) {
        taskDao.insert(task)
    }

    suspend fun updateTask(task: TaskEntity): Int {
        return taskDao.update(task)
    }

    fun deleteTask(taskId: Long) {
        // Builds an entity that carries only the given id and passes it to the DAO delete.
        val task = TaskEntity()
        task.id = taskId
        taskDao.delete(task)
    }

    fun clearTasks() {
        taskDao.deleteAll()
    }

    /**
     * Returned as read-only LiveData; callers cannot post into the mediator.
     */
    fun getTaskList(): LiveData<List<TaskEntity>> = taskList
}
