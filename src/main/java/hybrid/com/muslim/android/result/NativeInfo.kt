package hybrid.com.muslim.android.result

import androidx.annotation.Keep

/**
 * Kept so that shrinking leaves the field names intact. Every field is optional and defaults to
 * null.
 */
@Keep
data class NativeInfo (
    val userId: String? = null,// 用户ID
    val token: String? = null,// 用户的token
    val adId: String? = null,// 广告id
    val deviceId: String? = null,// 设备ID
    val userAgent: String? = null, // UA
    val version: String? = null,// 客户端版本
    val locale: String? = null, // 语言
    val network: String? = null // 网络状态
)
