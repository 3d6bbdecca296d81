package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.extensions.getLongTag
import app.extensions.setLongTag
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity

/**
 * Forwards a click on the "more" icon; clicks within [interval] ms of the previous one are ignored.
 */
class MoreClickListener(
    private val target: View,
    private val interval: Long,

    private val binder: HomeAnswerBinder,
    private val entity: HomeAnswerEntity,
    private val holder: HomeAnswerBinder.HomeAnswerViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.getLongTag() > interval || target is Checkable) {
            // The stamp is written before forwarding, so a second tap within the interval is
            // dropped even if the callback throws.
            target.setLongTag(currentTimeMillis)
            (target as ImageView).apply {
                // The cast requires an ImageView target. The callback gets holder.moreIcon as its
                // anchor, not target.
                binder.viewClickListener?.invoke(entity, holder.moreIcon)
            }
        }
    }
}
