package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import android.widget.Checkable
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import app.extensions.getLongTag
import app.extensions.setLongTag
import com.blankj.utilcode.util.ActivityUtils

class AuthorClickListener(
    private val view: View,
    private val debounceMillis: Long,
    private val entity: HomeImageEntity
) : View.OnClickListener {

    override fun onClick(v: View) {

        val lastClickTime = System.currentTimeMillis()
        //防止重复点击
        if (lastClickTime - view.getLongTag() > debounceMillis || view is Checkable) {
            view.setLongTag(lastClickTime)

            // Opens from the current top activity; a missing author still opens the profile with
            // an empty id.
            ActivityNavigator.openProfile(ActivityUtils.getTopActivity(), entity.author?.authorId ?: "")
        }
    }
}
