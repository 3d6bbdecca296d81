/*
 * Bundles login state with a followed-user response and two counters, and derives tip text from
 * the counters.
 */
package co.lanrozo.module.homepage.follow.data.model

import co.rendavo.android.OracleApp
import com.sylalor.android.R

data class LoginStatusWrap(
    val loginStatus: Boolean = false,
    val followUserResponse: FollowUserResponse? = null,
    val followingCount: Long = 0L,
    val postCount: Long = 0L

) {
    fun getTipText(): String {
        if (loginStatus) {
            // Logged in with 0 following gives the no-follow tip. Following 3 with 0 posts gives
            // the no-post tip. Logged out, or both counts positive, gives "".
            if (followingCount <= 0) {
                return OracleApp.instance.getString(R.string.follow_tips_no_follow)
            } else if (postCount <= 0) {
                return OracleApp.instance.getString(R.string.follow_tips_no_follow_post)
            }
        }
        return ""
    }

    fun getFollowList():List<FollowUserEntity>? = followUserResponse?.followList

    /**
     * A null response or null list returns false, so only a present but empty list counts as
     * empty.
     */
    fun isFollowListEmpty():Boolean = followUserResponse?.followList?.isEmpty() ?: false
}
