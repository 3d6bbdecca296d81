/*
 * Makes the content view follow the NestedScrollHeaderView in a CoordinatorLayout. It declares a
 * dependency on that header and gives the base behavior the header when asked. On every header
 * change it copies the header's vertical offset onto the content view.
 */
package co.rendavo.android.widget.nestedheader

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

class ContentBehavior(ctx: Context, attrs: AttributeSet)
    : HeaderScrollingViewBehavior(ctx, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is NestedScrollHeaderView
    }

    override fun findHeaderView(views: MutableList<View>): View? {
        // Returns the first NestedScrollHeaderView in the list, or null when there is none.
        views.forEach { view ->
            if (view is NestedScrollHeaderView) {
                return view
            }
        }

        return null
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Runs before the base handling, so the content's translation already matches the
        // header's.
        applyDependencyTranslation(child, dependency)

        return super.onDependentViewChanged(parent, child, dependency)
    }

    private fun applyDependencyTranslation(view: View, dependency: View) {
        // A header at translationY −40 puts the content at −40.5.
        view.translationY = (dependency.translationY - 0.5f) * 1f
    }

}
