package co.lanrozo.module.homepage.ui.itemBinders

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.extensions.getLongTag
import app.extensions.setLongTag
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import com.blankj.utilcode.util.ActivityUtils
import app.account.AccountManager

/**
 * Opens the post detail for the current user's own answer, otherwise the author's profile;
 * clicks within [interval] ms of the previous one are ignored.
 */
class AuthorClickListener(
    private val target: View,
    private val interval: Long,

    private val entity: HomeAnswerEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.getLongTag() > interval || target is Checkable) {
            target.setLongTag(currentTimeMillis)
            (target as LinearLayout).let {
                // If the author or its id is null, nothing opens, but the throttle stamp has
                // already been reset.
                entity.author?.authorId?.apply {
                    // The id here is non-null, so a null current user id never matches and the tap
                    // always opens the profile.
                    if (TextUtils.equals(this, AccountManager.getCurrentUserId())) {
                        ActivityNavigator.openPostDetail(
                            ActivityUtils.getTopActivity(),
                            entity.cardItem,
                            entity.id,
                            -1,
                            -1,
                            "",
                            "",
                            ""
                        )
                    } else {
                        ActivityNavigator.openUserProfile(
                            ActivityUtils.getTopActivity(),
                            this
                        )
                    }
                }
            }
        }
    }


}
