/*
 * Visibility listener for a floating action button that keeps a hidden button INVISIBLE rather
 * than removed from layout.
 */
package co.lanrozo.module.content.fragment

import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabVisibilityCallback: FloatingActionButton.OnVisibilityChangedListener() {
    override fun onHidden(fab: FloatingActionButton?) {
        super.onHidden(fab)
        // INVISIBLE keeps the button's space in layout.
        fab?.visibility = View.INVISIBLE
    }

    override fun onShown(fab: FloatingActionButton?) {
        super.onShown(fab)
        if (fab?.visibility != View.VISIBLE) {
            fab?.visibility = View.INVISIBLE
        } else {
            fab?.visibility = View.VISIBLE
        }
    }
}
