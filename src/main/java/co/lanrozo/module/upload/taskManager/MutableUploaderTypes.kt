/*
 * Keeps registered uploader types in a list and finds them by task class or by detail-type number.
 * Lookups return list positions that getType turns back into entries. unregister removes entries
 * and shifts later ones, so a position is only valid until the list changes.
 */
package co.lanrozo.module.upload.taskManager

class MutableUploaderTypes(
        private val initialCapacity: Int = 0,
        val types: MutableList<UploaderType<*>> = ArrayList(initialCapacity)
) : TaskTypeRegistry {

    /** Exact class match first, otherwise the first registered supertype. */
    override fun indexOfClazz(clazz: Class<*>): Int {
        return types.indexOfFirst {
            it.clazz == clazz
        }.takeIf {
            it != -1
        } ?: types.indexOfFirst {
            it.clazz.isAssignableFrom(clazz)
        }
    }

    override fun indexOfDetailType(taskDetailType: Int): Int = types.indexOfFirst {
        it.taskDetailType == taskDetailType
    }.apply {
        // Fails with IllegalArgumentException instead of returning -1; if several types share a
        // number, the first one registered wins.
        require(this != -1) {
            "taskDetailType $taskDetailType not register for UploadTaskManager"
        }
    }

    override fun unregister(clazz: Class<*>): Boolean = types.removeAll {
        it.clazz == clazz
    }

    override fun <TaskDetail> register(type: UploaderType<TaskDetail>) {
        // Duplicates are not checked, and lookups return the earliest match.
        types.add(type)
    }

    override fun <TaskDetail> getType(index: Int): UploaderType<TaskDetail> {
        // The cast is unchecked, so the caller's type argument must match the stored entry.
        return types[index] as UploaderType<TaskDetail>
    }
}
