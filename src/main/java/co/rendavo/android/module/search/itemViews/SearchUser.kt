/*
 * Holds one user search result with profile, follow, verification and live fields, all nullable,
 * plus a follow check.
 */
package co.rendavo.android.module.search.itemViews

import androidx.annotation.Keep

@Keep
data class SearchUser(
        var avatar: String? = null,
        var follow_status: Int? = null,
        var follower_count: Int? = null,
        var identity: String? = null,
        var is_ugc: Boolean? = null,
        var is_verified: Boolean? = null,
        var sign: String? = null,
        var user_id: Long? = null,
        var user_name: String? = null,
        var user_unique_id: String? = null,
        var user_identity: String? = null,
        var live_info: SearchUserLiveInfo? = null
) {
    fun isFollow(): Boolean {
        // A null status or any value other than 1 counts as not following.
        return follow_status != null && follow_status == 1
    }
}
