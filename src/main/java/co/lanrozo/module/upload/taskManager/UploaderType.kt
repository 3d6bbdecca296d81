package co.lanrozo.module.upload.taskManager

import co.lanrozo.module.upload.uploader.Uploader

/**
 * Pairs a task class with the uploader that handles it. Equality and hashing use only the class
 * and the uploader, so two entries built from the same pair compare equal.
 */
class UploaderType<TaskDetail>(
        val clazz: Class<out TaskDetail>,
        val binder: Uploader<TaskDetail>
) {
    /**
     * Copied once at construction, so later changes to the uploader's value are not seen here.
     */
    val taskDetailType = binder.taskDetailType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploaderType<*>) return false

        if (clazz != other.clazz) return false
        if (binder != other.binder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clazz.hashCode()
        result = 31 * result + binder.hashCode()
        return result
    }

    override fun toString(): String {
        return "UploaderType(clazz=$clazz, binder=$binder)"
    }


}
