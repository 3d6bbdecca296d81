/*
 * Wraps a server status code and optional error text, and answers questions about that code. Each
 * predicate compares the code with one constant, ignoring case, so a null code makes them all
 * false. Equality checks both code and errorMsg, while hashCode and toString use the code alone,
 * so equal objects still hash alike.
 */
package com.lanrozo.prayer.network.data

import java.io.Serializable

/**
 * 服务器返回结果
 */
class ResponseMeta(var code: String?) : Serializable {
    /**
     * 错误信息
     */
    var errorMsg: String? = null

    /**
     * Sets errorMsg after the primary constructor stores code; the no-argument form leaves both
     * null.
     */
    constructor(code: String?, errorMsg: String?) : this(code) {
        this.errorMsg = errorMsg
    }

    constructor() : this(null)

    /**
     * Two instances are equal when their errorMsg values match, with two nulls counting as a
     * match. Code must match in the same way.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Any value that is not a ResponseMeta, null included, is never equal.
        if (other !is ResponseMeta) {
            return false
        }
        if (!other.canEqual(this)) {
            return false
        }
        val thisErrorMsg = this.errorMsg
        val otherErrorMsg = other.errorMsg
        return this.code == other.code && (if (thisErrorMsg == null) otherErrorMsg == null else (thisErrorMsg == otherErrorMsg))
    }

    protected fun canEqual(other: Any?): Boolean {
        return other is ResponseMeta
    }

    /**
     * Only code feeds the hash: 59 * 1 + code.hashCode(), or 59 + 43 = 102 for a null code.
     * Instances that differ only in errorMsg share a hash, and equals tells them apart.
     */
    override fun hashCode(): Int {
        val `PRIME`: Int = 59
        var result: Int = 1
        val thisCode = this.code
        result =
            result * `PRIME` + (if (thisCode == null) 43 else thisCode.hashCode())
        return result
    }

    /**
     * 错误码：重复添加好友
     */
    fun alreadyFriend(): Boolean = ERROR_ALREADY_FRIEND.equals(this.code, ignoreCase = true)

    /**
     * 这个用户被踢了
     */
    fun beKickedOut(): Boolean = ERROR_KICKED_OUT.equals(this.code, ignoreCase = true)

    /**
     * 已存在，重复添加
     */
    fun exist(): Boolean = ERROR_EXIST.equals(this.code, ignoreCase = true)

    /**
     * 错误码：参数不合法
     */
    fun invalidParam(): Boolean = ERROR_PARAM.equals(this.code, ignoreCase = true)

    /**
     * 达到上上限
     */
    fun maxLimit(): Boolean = ERROR_MAX_LIMIT.equals(this.code, ignoreCase = true)

    /**
     * 错误码：用户不存在
     */
    fun notFound(): Boolean = ERROR_NOT_FOUND.equals(this.code, ignoreCase = true)

    /**
     * 错误码：成功
     */
    fun ok(): Boolean = ERROR_OK.equals(this.code, ignoreCase = true)

    /**
     * 错误码：权限不足
     */
    fun permissionDeny(): Boolean = ERROR_PERM.equals(this.code, ignoreCase = true)

    /**
     * errorMsg is left out of the text, so two unequal instances can print the same.
     */
    override fun toString(): String {
        return "ResponseMeta(code=" + this.code + ")"
    }

    companion object {
        /**
         * 已经是好友了
         */
        const val ERROR_ALREADY_FRIEND: String = "ALREADY_FRIEND"

        /**
         * 这个用户被踢了
         */
        const val ERROR_KICKED_OUT: String = "KICKED_OUT"

        /**
         * 已经存在
         */
        const val ERROR_EXIST: String = "EXIST"

        /**
         * 错误码：参数不合法
         */
        const val ERROR_PARAM: String = "INVALID_PARAM"

        /**
         * 达到了上限
         */
        const val ERROR_MAX_LIMIT: String = "MAX_LIMIT"

        /**
         * 错误码：用户不存在
         */
        const val ERROR_NOT_FOUND: String = "NOT_FOUND"

        /**
         * 错误码：成功
         */
        const val ERROR_OK: String = "SUCCESS"

        /**
         * 权限不足
         */
        const val ERROR_PERM: String = "PERMISSION_DENY"


        /**
         * Fixed serialization id; changing it stops previously serialized instances from being
         * read back.
         */
        private const val serialVersionUID = 8699764196676828564L
    }
}
