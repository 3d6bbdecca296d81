package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import android.widget.Checkable
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import app.extensions.getLongTag
import app.extensions.setLongTag

class FollowClickListener(
    private val view: View,
    private val debounceMillis: Long,
    private val holder: HomeImageBinder.ViewHolder,
    private val binder: HomeImageBinder,
    private val entity: HomeImageEntity
) : View.OnClickListener {

    override fun onClick(v: View) {

        val lastClickTime = System.currentTimeMillis()
        //防止重复点击
        if (lastClickTime - view.getLongTag() > debounceMillis || view is Checkable) {
            view.setLongTag(lastClickTime)

            // The follow request is not sent here; it waits until the button's animation ends, and
            // each click replaces the previous listener.
            holder.followButton.setAnimationListener(
                FollowAnimationListener(
                    binder,
                    entity
                )
            )
        }
    }
}
