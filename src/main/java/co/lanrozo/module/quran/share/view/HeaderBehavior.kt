/*
 * Keeps a view pinned directly above any sibling that has a CoordinatorLayout behavior: whenever
 * that sibling moves, the child's y becomes the sibling's y minus the child's height, so a sibling
 * at 800 and a height of 120 give 680.
 */
package co.lanrozo.module.quran.share.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

class HeaderBehavior constructor(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior != null
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        child.y = dependency.y - child.height
        return super.onDependentViewChanged(parent, child, dependency)
    }

}
