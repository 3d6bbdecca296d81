/*
 * Provides a text button whose label, text colour and background switch between the follow,
 * following and friend looks. The FollowButton style is applied through a ContextThemeWrapper
 * around the given context.
 */
package co.lanrozo.module.messagecenter.ui.widght

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import co.rendavo.android.util.ResourceUtils
import com.sylalor.android.R

class MessageCenterFollowBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(ContextThemeWrapper(context, R.style.FollowButton), attrs, defStyleAttr) {

    /**
     * Follow look: blue background with primary-colour text.
     */
    fun setFollowState() {
        text = context.getString(R.string.follow)
        setTextColor(ResourceUtils.getColor(R.color.app_primary_color))
        setBackgroundResource(R.drawable.bg_follow_blue)
    }

    /**
     * 已关注
     */
    fun setFollowingState() {
        text = context.getString(R.string.following)
        setTextColor(ResourceUtils.getColor(R.color.grey_light_text_primary_color))
        setBackgroundResource(R.drawable.bg_follow_grey)
    }

    /**
     * 好友
     */
    fun setFriendState() {
        // This uses the same grey styling as the following state; only the label differs.
        text = context.getString(R.string.friend)
        setTextColor(ResourceUtils.getColor(R.color.grey_light_text_primary_color))
        setBackgroundResource(R.drawable.bg_follow_grey)
    }

}
