/*
 * Debounces like clicks on an image card and sends its card item to the binder's card action.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import android.widget.Checkable
import app.extensions.getLongTag
import app.extensions.setLongTag
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity

class LikeClickListener(
    private val view: View,
    private val debounceMillis: Long,
    private val binder: HomeImageBinder,
    private val entity: HomeImageEntity,
    private val holder: HomeImageBinder.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Timed against the tag on view; Checkable views always pass.
        val lastClickTime = System.currentTimeMillis()
        //防止重复点击
        if (lastClickTime - view.getLongTag() > debounceMillis || view is Checkable) {
            view.setLongTag(lastClickTime)

            // cardItem must be non-null; a null onCardAction drops the click even though the tag
            // was updated.
            binder.onCardAction?.invoke(entity.cardItem!!,
                LikeResultCallback(entity, binder, holder)
            )
        }
    }
}
