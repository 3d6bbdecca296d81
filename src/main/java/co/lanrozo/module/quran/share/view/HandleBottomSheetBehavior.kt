/*
 * Lets a bottom sheet be dragged only by gestures that begin on a chosen drag view. The down event
 * in onInterceptTouchEvent records touchInBounds, and the touch and nested pre-scroll callbacks
 * consult that flag for the rest of the gesture; flings are never pre-consumed.
 */
package co.lanrozo.module.quran.share.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

class HandleBottomSheetBehavior : BottomSheetBehavior<View> {

    private var dragView: View? = null
    private var touchInBounds = false

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Once a drag view is set, only gestures that start inside it drive the sheet
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
        if (dragView == null) {
            return super.onInterceptTouchEvent(parent, child, event)
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            // Only the down event sets the flag; later events of the same gesture reuse it. The
            // coordinates are in the parent's space.
            touchInBounds = parent.isPointInChildBounds(dragView!!, event.x.toInt(), event.y.toInt())
        }

        return if (!touchInBounds) {
            false
        } else super.onInterceptTouchEvent(parent, child, event)

    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (!touchInBounds) {
            return
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
        // Events outside the drag view are reported as handled without moving the sheet. The flag
        // changes only while a drag view is set, so without one it keeps its last value.
        return if (!touchInBounds) {
            true
        } else super.onTouchEvent(parent, child, event)

    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    fun setDragView(dragView: View?) {
        this.dragView = dragView
    }
}
