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
 * Opens the card detail screen on click, with the same repeat-click guard as the author listener.
 */
class CardClickListener(
    private val target: View,
    private val interval: Long,
    private val binder: HomeArticleBinder,
    private val entity: HomeArticleEntity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (time - target.getLongTag() > interval || target is Checkable) {
            target.setLongTag(time)
            // Throws ClassCastException if target is not a LinearLayout, even though the result is
            // unused.
            target as LinearLayout
            ActivityUtils.getTopActivity()?.let {
                // The binder callback runs before navigation, and only when ActivityUtils.getTopActivity() is non-null.
                binder.onEntityAction?.invoke(entity)
                ActivityNavigator.openCardDetail(
                    it,
                    entity.cardItem,
                    entity.id,
                    -1,
                    -1,
                    if (entity.cardItem != null) entity.cardItem!!.recommendID else "",
                    binder.from,
                    ""
                )
            }
        }
    }
}
