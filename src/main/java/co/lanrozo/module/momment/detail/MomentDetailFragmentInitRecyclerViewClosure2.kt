/*
 * Arranges items in a vertical list, the default orientation for a LinearLayoutManager built from
 * only a context, while the override stops it from scrolling.
 */
package co.lanrozo.module.momment.detail

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager that never scrolls vertically.
 */
class MomentDetailFragmentInitRecyclerViewClosure2 internal constructor(activity: FragmentActivity) : LinearLayoutManager(activity) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
