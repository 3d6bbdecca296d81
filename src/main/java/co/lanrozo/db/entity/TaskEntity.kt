/*
 * Room row for one upload task, holding its author, retries, state, progress and stored detail
 * JSON plus type.
 */
package co.lanrozo.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
@Keep
class TaskEntity {

    /**
     * Left at 0 so Room generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var authorId: Long? = null

    /**
     * Excluded from the table, so rows loaded by Room always have it null.
     */
    @Ignore
    var taskDetail: Any? = null

    var retryCount: Int = 0

    /**
     * Default 0 equals TaskState.STATE_IDLE.
     */
    var taskState: Int = 0

    var stateMsg: String? = null

    var progressCurrent: Long = 0

    var progressMax: Long = 0

    var taskDetailJson: String? = null

    /**
     * -1 is the default before a type is set.
     */
    var taskDetailType: Int = -1

    override fun toString(): String {
        // The taskDetailType label prints the runtime class name of taskDetail, or null, rather
        // than the stored integer.
        return "\nTaskEntity(id=$id, \n\tauthorId=$authorId, \n\ttaskDetailType=${taskDetail?.javaClass?.simpleName}, \n\tretryCount=$retryCount, \n\ttaskState=$taskState, \n\tstateMsg=$stateMsg, progress = ${progressCurrent}/${progressMax}) ;"
    }
}
