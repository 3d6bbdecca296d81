/*
 * Throttles clicks on an answer card: an accepted click stores its time on the target view, runs
 * the binder's entity callback, then opens the answer screen.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import android.widget.Checkable
import app.extensions.getLongTag
import app.extensions.setLongTag
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import com.blankj.utilcode.util.ActivityUtils

/**
 * Opens the answer detail; clicks within [interval] ms of the previous one are ignored.
 */
class AnswerClickListener(
    private val target: View,
    private val interval: Long,

    private val binder: HomeAnswerBinder,
    private val entity: HomeAnswerEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable targets skip the time check; on other views, with an interval of 500, a click
        // 300 ms after the last accepted one is dropped.
        if (currentTimeMillis - target.getLongTag() > interval || target is Checkable) {
            target.setLongTag(currentTimeMillis)
            // This runs before navigation, and only if the binder has a callback set.
            binder.entityCallback?.invoke(entity)
            ActivityNavigator.openQaAnswer(
                ActivityUtils.getTopActivity(),
                entity.id,
                binder.from,
                entity.cardItem?.recommendID
            )
        }
    }
}
