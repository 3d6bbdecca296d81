/*
 * Registry that maps task detail classes and numeric type codes to their Uploader. register stores
 * class and uploader together in the TaskTypeRegistry. Each lookup first resolves an index in that
 * registry, then reads the class, code or uploader from that entry. A lookup for anything not
 * registered throws IllegalArgumentException.
 */
package co.lanrozo.module.upload.uploader

import co.lanrozo.module.upload.taskManager.MutableUploaderTypes
import co.lanrozo.module.upload.taskManager.UploaderType
import co.lanrozo.module.upload.taskManager.TaskTypeRegistry

class UploaderPool(

    var items: List<@JvmSuppressWildcards Any> = listOf(),
    val initCapacity : Int = 0,
    var types: TaskTypeRegistry = MutableUploaderTypes(initCapacity)

) {
    val TAG = "UploadTasK"
    fun getTaskDetailClazz(taskDetailType: Int): Class<out Any> {
        val index = indexInTypesOf(taskDetailType)
        return types.getType<Any>(index).clazz
    }

    /**
     * Resolves via the instance's runtime class, not its declared type.
     */
    fun getTaskDetailType(taskDetail: Any): Int {
        val index = indexInTypesOf(taskDetail)
        val baseType = types.getType<Any>(index).taskDetailType
        return baseType.toInt()
    }

    /**
     * Returned as Uploader<Any> so the caller can hand it any detail object without a cast.
     */
    fun getTaskUploader(taskDetailType: Int): Uploader<Any> {
        val index: Int = indexInTypesOf(taskDetailType)
        return types.getType<Any>(index).binder
    }

    internal fun indexInTypesOf(taskDetail: Any): Int {
        //从接口实现中里找到对应注册class 的uploader
        val index: Int = types.indexOfClazz(taskDetail.javaClass)
        require(index != -1) { taskDetail.javaClass.toString() + " not register for UploadTaskManager" }
        return index
    }

    /**
     * TaskDetail::class.java is the erased class, so an Uploader<VideoTask> is keyed by VideoTask
     * and type arguments play no part.
     */
    inline fun <reified TaskDetail> register(binder: Uploader<TaskDetail>) {
        register(TaskDetail::class.java, binder)
    }

    /**
     * General function of registration.
     */
    fun <TaskDetail> register(
        clazz: Class<TaskDetail>,
        binder: Uploader<TaskDetail>
    ) {
        // The class is cleared from the registry first, then a new UploaderType pairs it with
        // binder.
        unregisterAllTypesIfNeeded(clazz)
        register(UploaderType(clazz, binder))
    }

    internal fun indexInTypesOf(taskDetailType: Int): Int {
        val index: Int = types.indexOfDetailType(taskDetailType)
        require(index != -1) { "taskDetailType $taskDetailType not register for UploadTaskManager" }
        return index
    }

    private fun unregisterAllTypesIfNeeded(clazz: Class<*>) {
        if (types.unregister(clazz)) {
            "The type ${clazz.simpleName} you originally registered is now overwritten."
        }
    }



    internal fun <TaskDetail> register(type: UploaderType<TaskDetail>) {
        this.types.register(type)
    }
}
