package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import com.blankj.utilcode.util.ActivityUtils
import app.extensions.getLongTag
import app.extensions.setLongTag

/**
 * Opens the question page (question cards) or the card detail screen (article cards),
 * ignoring repeat taps inside intervalMillis.
 */
class CardClickListener(
    private val clickView: View,
    private val intervalMillis: Long,
    private val binder: Any,
    private val entity: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickView.getLongTag()
        // The interval uses a timestamp tagged on clickView, shared by any listener on it.
        // Checkable views always pass.
        if (currentTimeMillis - lastClickTime > intervalMillis || clickView is Checkable) {
            clickView.setLongTag(currentTimeMillis)
            if (binder is HomeArticleBinder && entity is HomeArticleEntity) {
            // Throws ClassCastException if clickView is not a LinearLayout, even though the result is
            // unused.
            clickView as LinearLayout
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
                return
            }
            binder as HomeQuestionBinder
            entity as HomeQuestionEntity
            // Runs the binder's callback, when it is set, before leaving for the question page.
            binder.onEntityClick?.invoke(entity)
            ActivityNavigator.openCardDetail(ActivityUtils.getTopActivity(), entity.cardItem, entity.id, -1, -1, entity.cardItem?.recommendID ?: "", binder.from, "")
        }
    }
}
