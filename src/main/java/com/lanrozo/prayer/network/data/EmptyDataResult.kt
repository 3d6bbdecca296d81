/*
 * Result with no payload whose data is always one shared EmptyData and never null; ok matches
 * SUCCESS case-sensitively, unlike ResponseMeta.ok.
 */
package com.lanrozo.prayer.network.data

class EmptyDataResult(code: String, msg: String) : BaseHttpResult<EmptyData>(code, msg) {
    override val data: EmptyData
        get() = emptyData

    fun ok(): Boolean {
        return ResponseMeta.ERROR_OK == code
    }

    companion object {
        private val emptyData: EmptyData = EmptyData()
    }
}
