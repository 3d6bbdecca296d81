/*
 * Integer codes for task states, stored in TaskEntity.taskState.
 */
package co.lanrozo.db.entity

object TaskState {
    const val STATE_FAILED = -1
    const val STATE_IDLE = 0
    const val STATE_UPLOADING = 1
    const val STATE_SUCCESS = 2
}
