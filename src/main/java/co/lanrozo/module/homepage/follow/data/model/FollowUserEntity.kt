/*
 * Gson-mapped user record that also serves as a data-binding item, exposing observable
 * follow-button text and click handlers. followStatus drives the label text. followUser flips the
 * status and pushes the new text into followTextField; nothing else updates that field after
 * construction, so code that writes followStatus directly leaves the label unchanged. A follow
 * click runs the button animation and calls the action handler from inside that animation's
 * lambda.
 */
package co.lanrozo.module.homepage.follow.data.model

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import co.rendavo.android.OracleApp
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.follow.ui.viewmodel.FollowRecommendActionHandler
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.annotations.SerializedName
import com.sylalor.android.R

data class FollowUserEntity(
    @SerializedName("user_id")
    val userId: String? = "",

    @SerializedName("user_name")
    var userName: String? = "",

    @SerializedName("avatar")
    var avatarUrl: String? = "",

    @SerializedName("ctime")
    var cTime: String? = "",

    @SerializedName("is_verified")
    var isVerified: String? = "",

    @SerializedName("user_identity")
    var userIdentify: Int = 0,

    @SerializedName("follow_status")
    var followStatus: Int = 0,

    @SerializedName("recommend_id")
    var recommendId: String? = ""
) {
    /**
     * Computed once from followStatus when the object is built; afterwards only followUser
     * refreshes it.
     */
    val followTextField = ObservableField(followText())

    fun headClick() {
        // TextUtils.isEmpty is true for null as well as "", so the !! below cannot see a null id.
        if (!TextUtils.isEmpty(userId)) {
            val activity = ActivityUtils.getTopActivity()
            ActivityNavigator.openUserProfile(activity, userId!!)
        }
    }

    fun followClick(action: FollowRecommendActionHandler, view: View) {
        (view as FollowingButton).animateFollowState(false) {
            action.follow(this)
        }
    }

    /**
     * Status 0 gives the follow string; any other value, not just 1, gives following.
     */
    fun followText(): String = OracleApp.instance.resources.getString(if (followStatus == 0) R.string.follow else R.string.following)

    fun followUser() {
        // Toggle where 1 becomes 0 and any other value (0, or an unexpected 2) becomes 1, then the
        // label is recomputed.
        followStatus = if (followStatus == 1) 0 else 1
        followTextField.set(followText())
    }
}
