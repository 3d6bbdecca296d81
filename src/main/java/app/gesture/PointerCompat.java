package app.gesture;

import android.view.MotionEvent;

/**
 * Reads the pointer index that a multi-touch action (ACTION_POINTER_DOWN/UP) carries in its
 * upper bits.
 */
final class PointerCompat {
    private PointerCompat() {
    }

    static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
