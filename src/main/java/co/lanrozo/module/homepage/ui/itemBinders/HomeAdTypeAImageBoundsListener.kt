package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Lets images added to the ad's media view adjust their bounds.
 */
class HomeAdTypeAImageBoundsListener : ViewGroup.OnHierarchyChangeListener {
    /**
     * MediaView inserts its image child itself. adjustViewBounds lets the image keep its aspect
     * ratio.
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
