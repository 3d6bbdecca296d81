/*
 * Holds a user's profile as parsed from JSON, with Quran study figures, verification, optional PGC
 * data and friend status.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProfileBean : Serializable {

    companion object {
        /**
         * A fixed serialVersionUID lets saved instances still be read after the class is rebuilt,
         * as long as the fields stay compatible.
         */
        private const val serialVersionUID = 7801125315020224342L
    }

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("user_name")
    var userName: String? = null

    @SerializedName("avatar_list")
    var avatarList: ImageBean? = null

    /**
     * 连续学习多少天
     */
    @SerializedName("quran_session")
    var quranSession = 0

    /**
     * 学习时长
     */
    @SerializedName("quran_duration")
    var quranDuration = 0

    @SerializedName("is_verified")
    var isVerified = false

    @SerializedName("pgc_info")
    var pgcInfo: PgcInfoBean? = null

    /**
     * The getter never returns null: on a null field it returns a new FriendStatusBean without
     * storing it, so each such read gets a fresh object.
     */
    @SerializedName("friend_status")
    var friendStatus: FriendStatusBean? = null
        get()= field?: FriendStatusBean()

}
