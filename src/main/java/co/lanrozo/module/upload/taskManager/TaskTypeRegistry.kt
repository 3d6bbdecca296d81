package co.lanrozo.module.upload.taskManager

/**
 * Contract for registering uploader types and finding them by task class or detail-type number.
 */
interface TaskTypeRegistry {
    fun indexOfClazz(clazz: Class<*>): Int
    fun indexOfDetailType(taskDetailType: Int): Int
    fun unregister(clazz: Class<*>): Boolean
    fun <T> register(type: UploaderType<T>)
    fun <T> getType(index: Int): UploaderType<T>
}
