/*
 * Room access to upload task rows: insert, update, delete and clear them, and observe one author's
 * queue as LiveData.
 */
package co.lanrozo.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import co.lanrozo.db.entity.TaskEntity

@Dao
interface UploadTaskDao {
    /**
     * Returns the generated row id of the new task.
     */
    @Insert
    fun insert(taskEntity: TaskEntity): Long

    @Delete
    fun delete(entity: TaskEntity)

    @Query("delete from taskentity")
    fun deleteAll()

    /**
     * Matches authorId exactly, so tasks with a null authorId never appear.
     */
    @Query("select * from taskentity where authorId = :userId  ")
    fun fetchUploadQueueLive(userId: Long): LiveData<List<TaskEntity>>

    /**
     * Returns how many rows matched by id, so 0 means the task is gone.
     */
    @Update
    suspend fun update(entity: TaskEntity): Int
}
