/*
 * Describes one user in a follow list, with name, avatar, sign, follow status, verification and an
 * mtime value.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProfileFollowBean : Serializable {

    companion object {
        private const val serialVersionUID = 1791816288087000323L
    }



    /**
     * These are declared val, yet Gson fills them from JSON by reflection; the empty strings
     * remain only when a key is absent.
     */
    @SerializedName("user_id")
    val userId: String = ""

    @SerializedName("user_name")
    val userName: String = ""

    @SerializedName("avatar_url")
    val avatarUrl: String = ""

    /**
     * Follow status
     */
    @SerializedName("status")
    var status = 0
        get() = field

    @SerializedName("sign")
    val sign: String = ""

    @SerializedName("is_verified")
    var isVerified = false

    /**
     * Stores the raw mtime number, or 0 when the key is absent.
     */
    @SerializedName("mtime")
    var mTime = 0L
        get() = field

}
