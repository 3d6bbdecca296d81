package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import com.blankj.utilcode.util.ActivityUtils
import app.extensions.getLongTag
import app.extensions.setLongTag

/**
 * Opens the author's profile on click, dropping repeat clicks that arrive within interval
 * milliseconds of the last accepted one.
 */
class AuthorClickListener(
    private val target: View,
    private val interval: Long,
    private val entity: HomeArticleEntity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (time - target.getLongTag() > interval || target is Checkable) {
            // Records the accepted click time on the view, so the next click is measured from
            // here.
            target.setLongTag(time)
            target as LinearLayout
            // Navigation happens only when ActivityUtils.getTopActivity() returns non-null; otherwise the click is
            // recorded but does nothing.
            ActivityUtils.getTopActivity()?.let {
                ActivityNavigator.openAuthorProfile(it, entity.author?.authorId ?: "")
            }
        }
    }
}
