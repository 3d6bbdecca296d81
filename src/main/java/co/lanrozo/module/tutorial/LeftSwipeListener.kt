/*
 * Turns touches on a view into a left-swipe callback. onTouch passes each non-null event to a
 * GestureDetector, and its fling listener calls the subclass's onSwipeLeft when the horizontal
 * velocity is below the threshold. Subclasses only implement onSwipeLeft.
 */
package co.lanrozo.module.tutorial

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import logging.Logger

abstract class LeftSwipeListener(private val context: Context) : View.OnTouchListener {

    // Horizontal fling velocity below which the fling counts as a left swipe
    private val swipeThreshold = -1200

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            Logger.log("fling ${e1?.action} ${e2.action} velocityX $velocityX velocityY $velocityY")
            // Leftward flings have negative velocity, so velocityX -1500 fires the callback, while
            // -800 or any rightward fling returns false.
            if (velocityX < swipeThreshold) {
                onSwipeLeft()
                return true
            }
            return false
        }
    }

    private val gestureDetector = GestureDetector(context, gestureListener)

    // Called when a left swipe is detected
    abstract fun onSwipeLeft()

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null) {
            gestureDetector.onTouchEvent(event)
        }
        // Returns true even for null events, consuming every touch so later events of the gesture
        // keep arriving.
        return true
    }
}
