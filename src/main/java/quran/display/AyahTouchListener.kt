/*
 * Callbacks for ayah touches, covering touch events with an event type and move mode, new
 * highlight start and end points, and cleared selections.
 */
package quran.display

import android.view.MotionEvent
import co.lanrozo.module.quran.detail.ui.helpers.AyahSelectedListener

interface AyahTouchListener {
    fun onAyahTouch(
        event: MotionEvent?,
        type: AyahSelectedListener.EventType,
        moveMode: Int): Boolean
    fun onHighlightChanged(
        startX: Int, startY: Int,
        endX: Int, endY: Int
    )
    fun onSelectionCleared()
}
