/*
 * Holds extra profile data such as counts, city, birthday, gender, follow status, liked-card ids
 * and notification settings. It is a mutable data class in which every property has a default, so
 * it can be built with no arguments.
 */
package co.rendavo.android.storage.db.entity

import co.rendavo.android.network.model.response.LikesIdListBean
import co.rendavo.android.network.model.response.NotificationSettingsBean
import java.io.Serializable

data class ProfileExtraData(
    var quranSession: Int = 0,
    var quranDuration: Int = 0,
    var likedCardIdList: List<LikesIdListBean>? = null,
    var sign: String? = null,
    var followingCount: Int = 0,
    var followerCount: Int = 0,
    var likesCount: Int = 0,
    var favouriteCount: Int = 0,
    var city: String? = null,
    var birthday: String? = null,
    var articleCount: Int = 0,
    var gender: Int = 0,
    var followStatus: Int = 0,
    var isV: Boolean = false,
    var notificationSettingsBean: NotificationSettingsBean? = null,
    var uniqueId: String? = null,
    var shareUrl: String? = null,
    var uniqueIdEdit:Int? = 0
) : Serializable {
    companion object {
        /**
         * The fixed serialVersionUID lets copies serialized by another build of this class
         * deserialize as long as the fields stay compatible. Changing the value makes existing
         * serialized copies fail to load.
         */
        private const val serialVersionUID = -6778676307911142003L
    }
}
