/*
 * A vertical linear layout manager that shrinks items by their distance from the list's middle and
 * reports which item settles nearest the middle. Every layout pass and every scroll along the
 * current orientation recomputes child scales. When scrolling goes idle, the child closest to the
 * center vertically is found. If that child's position differs from the last one reported, it goes
 * to the snap listener. The RecyclerView is captured in onAttachedToWindow, which must run before
 * any scroll-state change.
 */
package co.lanrozo.module.quran

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.sqrt

class VerseJumpLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * This is set in onAttachedToWindow, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private var snapListener: OnSnapListener? = null
    /**
     * Last position sent to the listener; -1 means none yet, so the first idle result with a real
     * position always notifies.
     */
    private var currentPosition: Int = -1

    init {
        orientation = VERTICAL
        currentPosition = -1
    }

    /**
     * The shrink grows with the square root of the distance as a fraction of the list size. For
     * example, a child 200px off-center in an 800px tall list gets 1 - 0.7*sqrt(0.25) = 0.65, and
     * one half the height away gets about 0.505.
     */
    private fun updateChildScales() {
        val viewCenterX: Float = (width / 2f)
        val viewCenterY: Float = (height / 2f)

        val childCount: Int = childCount
        for (index: Int in 0 until childCount) {
            val child: View? = getChildAt(index)
            child?.let { safeChild ->
                val childCenterX: Float = (getDecoratedLeft(safeChild) + getDecoratedRight(safeChild)) / 2f
                val childCenterY: Float = (getDecoratedBottom(safeChild) + getDecoratedTop(safeChild)) / 2f

                val distanceFromCenterX: Float = abs(viewCenterX - childCenterX)
                val distanceFromCenterY: Float = abs(viewCenterY - childCenterY)

                val scaleX: Float = 1 - (0.7f * sqrt(distanceFromCenterX / width))
                val scaleY: Float = 1 - (0.7f * sqrt(distanceFromCenterY / height))
                // Prevents divide by zero and invalid values.
                val isValidScale: Boolean = !(scaleX.isInfinite() || scaleX.isNaN())
                // With zero width, the X ratio is 0/0, so scaleX is NaN and the child keeps its
                // previous scale.
                if (!isValidScale) return@let

                // Both axes take the vertical-distance scale, so horizontal offset does not change
                // a child's size.
                safeChild.scaleX = scaleY
                safeChild.scaleY = scaleY
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        // The non-null assertion throws if a null view is passed.
        recyclerView = view!!
        recyclerView.setHasFixedSize(true)
        val snapHelper: SnapHelper = LinearSnapHelper()
        // LinearSnapHelper throws if a fling listener is already set, so a helper is attached only
        // when none exists, as on a first attach.
        if (recyclerView.onFlingListener == null) snapHelper.attachToRecyclerView(recyclerView)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Scales are applied after super lays out, so they use the children's new positions.
        updateChildScales()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        var scrolled = 0
        if (orientation == VERTICAL) {
            // In the other orientation this returns 0, telling RecyclerView no scroll happened on
            // this axis.
            scrolled = super.scrollVerticallyBy(dy, recycler, state)
            updateChildScales()
        }
        return scrolled
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        var scrolled = 0
        if (orientation == HORIZONTAL) {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            updateChildScales()
        }
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            
            val recyclerViewCenterX: Int = getRecyclerCenterX()
            val recyclerViewCenterY: Int = getRecyclerCenterY()
            var minX: Int = recyclerView.width
            // The search starts at the list height, so any visible child closer than that replaces
            // it.
            var minY: Int = recyclerView.height
            var position: Int = -1
            val childCount: Int = recyclerView.childCount
            for (i: Int in 0 until childCount) {
                val child: View = recyclerView.getChildAt(i)
                val childCenterX: Int = (getDecoratedLeft(child) + ((getDecoratedRight(child) - getDecoratedLeft(child)) / 2))
                // Bottom plus half the negative height gives the vertical center. For example, top
                // 100 and bottom 300 give 300 + (-200)/2 = 200.
                val childCenterY: Int = getDecoratedBottom(child) + (getDecoratedTop(child) - getDecoratedBottom(child)) / 2

                val newDistanceFromCenterX: Int = abs(childCenterX - recyclerViewCenterX)
                val newDistanceFromCenterY: Int = abs(childCenterY - recyclerViewCenterY)

                // Only vertical distance picks the item, and strict less-than keeps the earlier
                // child on ties.
                if (newDistanceFromCenterY < minY) {
                    minY = newDistanceFromCenterY
                    position = recyclerView.getChildLayoutPosition(child)
                }
            }
            // A position of -1 means no child was visible or near enough, and nothing is sent.
            if (position != -1 && currentPosition != position) {
                // Only notify if position actually changed
                
                currentPosition = position
                snapListener?.onPositionSnapped(position)
            }
        }
    }

    private fun getRecyclerCenterX(): Int =
            (recyclerView.right - recyclerView.left) / 2 + recyclerView.left

    /**
     * This is half the height with no top offset, matching child decorated coordinates, which are
     * measured inside the RecyclerView.
     */
    private fun getRecyclerCenterY(): Int =
            (recyclerView.bottom - recyclerView.top) / 2

    /**
     * Passing null stops notifications, but currentPosition is kept, so a new listener hears only
     * of later changes.
     */
    fun setSnapListener(snapListener: OnSnapListener?) {
        this.snapListener = snapListener
    }

    /**
     * Called at most once per idle state, and only with a position that differs from the previous
     * call.
     */
    interface OnSnapListener {
        fun onPositionSnapped(position: Int)
    }
}
