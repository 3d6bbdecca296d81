/*
 * Generic serializable response envelope with a string status code, a message and an optional
 * payload. createEmpty builds a successful EmptyDataResult with no payload and an empty message.
 */
package com.lanrozo.prayer.network.data

import java.io.Serializable

/**
 * 消息结果
 * @param <DATA></DATA> 参数范型
 */
open class BaseHttpResult<DATA>(
    val code: String,

    val msg: String,

    open val data: DATA? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 2338354325715964704L

        fun createEmpty(): EmptyDataResult {
            return EmptyDataResult(ResponseMeta.ERROR_OK, "")
        }
    }
}
