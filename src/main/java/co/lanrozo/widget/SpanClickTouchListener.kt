/*
 * Turns a down or up touch into a character offset in the view's text layout and acts only when a
 * ClickableSpan covers that offset. Returning true on down claims the gesture so the matching up
 * follows, and only up calls onClick; every other event returns false for the view to handle.
 */
package co.lanrozo.widget

import android.text.Layout
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Dispatches touches on a TextView to the ClickableSpan under the touch point.
 */
object SpanClickTouchListener : View.OnTouchListener {
    /** The one listener, under the name the feed binders use. */
    val instance: SpanClickTouchListener get() = this

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val widget = v as TextView
        val text = widget.text
        val stext = Spannable.Factory.getInstance().newSpannable(text)
        var action: Int = event.getAction()

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x: Int = event.x.toInt()
            var y: Int = event.y.toInt()

            // Example: a tap at x=50 with 16 px of left padding and scrollX 0 lands at x=34 in
            // layout coordinates.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line: Int = layout.getLineForVertical(y)
            val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())

            // Spans covering the offset; when several overlap, only the first gets the click.
            val link = stext.getSpans(off, off, ClickableSpan::class.java)

            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget)
                }
                return true
            }
        }

        return false
    }
}
