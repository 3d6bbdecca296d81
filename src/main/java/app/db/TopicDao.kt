/*
 * Reads a TOPIC row by id, or null when absent, and rewrites a topic by primary key, returning the
 * number of rows changed.
 */
package app.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update

import co.rendavo.android.storage.db.entity.Topic

@Dao
interface TopicDao {

    @Query("SELECT * FROM TOPIC WHERE TOPIC_ID = :topicId")
    fun getById(topicId: Int): Topic?

    @Update
    fun update(topic: Topic):Int

}
