package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import com.blankj.utilcode.util.ActivityUtils
import app.extensions.getLongTag
import app.extensions.setLongTag

/**
 * Opens the author's profile, ignoring repeat taps inside intervalMillis.
 */
class AuthorClickListener(
    private val clickView: View,
    private val intervalMillis: Long,
    private val entity: HomeQuestionEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickView.getLongTag()
        // The last click time is kept as a tag on clickView. Checkable views skip the interval
        // check.
        if (currentTimeMillis - lastClickTime > intervalMillis || clickView is Checkable) {
            clickView.setLongTag(currentTimeMillis)
            // clickView must be a LinearLayout, or the cast throws.
            clickView as LinearLayout
            // A missing author opens the profile with an empty id.
            ActivityNavigator.openAuthorProfile(ActivityUtils.getTopActivity(), entity.author?.authorId ?: "")
        }
    }
}
