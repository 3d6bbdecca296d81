package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import android.widget.Checkable
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import com.blankj.utilcode.util.ActivityUtils
import app.extensions.getLongTag
import app.extensions.setLongTag

/**
 * Opens the question page, ignoring repeat taps inside intervalMillis.
 */
class CardClickListener(
    private val clickView: View,
    private val intervalMillis: Long,
    private val binder: HomeQuestionBinder,
    private val entity: HomeQuestionEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickView.getLongTag()
        // The interval uses a timestamp tagged on clickView, shared by any listener on it.
        // Checkable views always pass.
        if (currentTimeMillis - lastClickTime > intervalMillis || clickView is Checkable) {
            clickView.setLongTag(currentTimeMillis)
            // Runs the binder's callback, when it is set, before leaving for the question page.
            binder.onEntityClick?.invoke(entity)
            ActivityNavigator.openQaQuestion(ActivityUtils.getTopActivity(), entity.cardItem, entity.id, -1, -1, entity.cardItem?.recommendID ?: "", binder.from, "")
        }
    }
}
