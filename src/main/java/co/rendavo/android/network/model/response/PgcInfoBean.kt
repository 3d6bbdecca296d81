/*
 * Holds the extra profile data of a PGC account: the account flag, share link and image, following
 * count and user description.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PgcInfoBean : Serializable {

    /**
     * 是否是PGC账户
     */
    @SerializedName("is_pgc_account")
    var isIsPgcAccount = false

    /**
     * 分享海报链接
     */
    @SerializedName("share_url")
    var shareUrl: String? = null

    /**
     * The Kotlin name differs from the JSON key, and Gson matches on the key, so renaming imageUrl
     * does not change parsing.
     */
    @SerializedName("share_img_whatsup")
    var imageUrl: String? = null

    /**
     * 关注数量
     */
    @SerializedName("following_count")
    var followingCount = 0

    /**
     * user_desc: 用户的个签,应该是简介
     */
    @SerializedName("user_desc")
    var userDesc: String? = null
}
