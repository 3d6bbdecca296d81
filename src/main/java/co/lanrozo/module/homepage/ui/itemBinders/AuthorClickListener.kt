package co.lanrozo.module.homepage.ui.itemBinders

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.extensions.getLongTag
import app.extensions.setLongTag
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import com.blankj.utilcode.util.ActivityUtils
import app.account.AccountManager

/**
 * Opens the post detail for the current user's own answer, otherwise the author's profile;
 * clicks within [interval] ms of the previous one are ignored.
 * Serves the answer, image, question and article cards (entity is one of those four).
 */
class AuthorClickListener(
    private val target: View,
    private val interval: Long,

    private val entity: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - target.getLongTag() > interval || target is Checkable) {
            target.setLongTag(currentTimeMillis)
            when (entity) {
                is HomeImageEntity ->
            // Opens from the current top activity; a missing author still opens the profile with
            // an empty id.
            ActivityNavigator.openUserProfile(ActivityUtils.getTopActivity(), entity.author?.authorId ?: "")
                is HomeQuestionEntity -> {
            // target must be a LinearLayout, or the cast throws.
            target as LinearLayout
            // A missing author opens the profile with an empty id.
            ActivityNavigator.openUserProfile(ActivityUtils.getTopActivity(), entity.author?.authorId ?: "")
                }
                is HomeArticleEntity -> {
            target as LinearLayout
            // Navigation happens only when ActivityUtils.getTopActivity() returns non-null; otherwise the click is
            // recorded but does nothing.
            ActivityUtils.getTopActivity()?.let {
                ActivityNavigator.openUserProfile(it, entity.author?.authorId ?: "")
            }
                }
                is HomeAnswerEntity ->
            (target as LinearLayout).let {
                // If the author or its id is null, nothing opens, but the throttle stamp has
                // already been reset.
                entity.author?.authorId?.apply {
                    // The id here is non-null, so a null current user id never matches and the tap
                    // always opens the profile.
                    if (TextUtils.equals(this, AccountManager.getCurrentUserId())) {
                        ActivityNavigator.openCardDetail(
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


}
