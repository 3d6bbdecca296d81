package co.rendavo.android.module.notify.data

import java.io.Serializable

/**
 * Request body of marking notifications read: type 1 marks the one message_info_id, type 2 marks
 * all; extra is passed through as the caller gives it.
 */
class ReadNotifyRequest @JvmOverloads constructor(
    val type: Int,
    val message_info_id: Int,
    val extra: String = ""
) : Serializable
