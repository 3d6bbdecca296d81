package co.lanrozo.module.quran.share.view

import android.view.MotionEvent
import android.view.View

/**
 * Moves or resizes a view with the finger, as the card editor's text box (MoveDragLayout) does:
 * a drag shifts its translation by the finger's movement, a resize from its corner grows or
 * shrinks its layout size by it.
 */
class ViewTouchHelper(private val view: View) {

    private var lastX = 0f
    private var lastY = 0f

    fun onDragTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> remember(event)
            MotionEvent.ACTION_MOVE -> {
                view.translationX += event.rawX - lastX
                view.translationY += event.rawY - lastY
                remember(event)
            }
        }
    }

    fun onResizeTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> remember(event)
            MotionEvent.ACTION_MOVE -> {
                val params = view.layoutParams
                params.width = (view.width + (event.rawX - lastX)).toInt().coerceAtLeast(0)
                params.height = (view.height + (event.rawY - lastY)).toInt().coerceAtLeast(0)
                view.layoutParams = params
                remember(event)
            }
        }
    }

    private fun remember(event: MotionEvent) {
        lastX = event.rawX
        lastY = event.rawY
    }
}
