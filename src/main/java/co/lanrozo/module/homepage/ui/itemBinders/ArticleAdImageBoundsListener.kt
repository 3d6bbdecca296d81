package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Lets images added to the ad's media view adjust their bounds.
 */
class ArticleAdImageBoundsListener : ViewGroup.OnHierarchyChangeListener {
    /**
     * MediaView adds its image child itself. adjustViewBounds lets that image keep its own aspect
     * ratio when sized.
     */
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            child.adjustViewBounds = true
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        // no-op
    }
}
