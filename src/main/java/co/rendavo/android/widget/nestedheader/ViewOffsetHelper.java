package co.rendavo.android.widget.nestedheader;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Keeps a view offset from the position its last layout gave it: onViewLayout records that
 * position, and the offsets set afterwards move the view relative to it.
 */
class ViewOffsetHelper {
    private final View view;
    private int layoutTop;
    private int layoutLeft;
    private int offsetTop;
    private int offsetLeft;

    ViewOffsetHelper(View view) {
        this.view = view;
    }

    void onViewLayout() {
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
        applyOffsets();
    }

    private void applyOffsets() {
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }

    /** Returns whether the offset changed. */
    boolean setTopAndBottomOffset(int offset) {
        if (offsetTop != offset) {
            offsetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /** Returns whether the offset changed. */
    boolean setLeftAndRightOffset(int offset) {
        if (offsetLeft != offset) {
            offsetLeft = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    int getTopAndBottomOffset() {
        return offsetTop;
    }

    int getLeftAndRightOffset() {
        return offsetLeft;
    }
}
