/*
 * Exposes page indices to callers in reverse order: while reversed is true, an index i is sent to
 * the base ViewPager as lastIndex - i, with lastIndex taken from setPageCount. Paging that the
 * base pager starts itself from key events or arrow scrolls comes back through setCurrentItem with
 * raw indices, so those paths set rawPaging to skip the mirroring.
 */
package co.rendavo.android.module.quran.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ReverseViewPager extends ViewPager {

    private boolean reversed = true;

    /**
     * Stays 0 until setPageCount runs; with 0, index 0 maps to 0 and index 1 to -1.
     */
    private int lastIndex;

    /**
     * True while the base pager steps pages itself, passing its raw page index.
     */
    private boolean rawPaging;

    public ReverseViewPager(@NonNull Context context) {
        super(context);
    }

    private int mirrorIndex(int index) {
        if (reversed) {
            // With 5 pages lastIndex is 4, so caller index 0 shows raw page 4 and index 4 shows
            // raw page 0.
            return lastIndex - index;
        }
        return index;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(mirrorIndex(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(rawPaging ? item : mirrorIndex(item), smoothScroll);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        boolean wasRawPaging = rawPaging;
        // The previous value is restored in finally, so nested calls keep the outer state and an
        // exception cannot leave mirroring switched off.
        rawPaging = true;
        try {
            return super.executeKeyEvent(event);
        } finally {
            rawPaging = wasRawPaging;
        }
    }

    @Override
    public boolean arrowScroll(int direction) {
        boolean wasRawPaging = rawPaging;
        rawPaging = true;
        try {
            return super.arrowScroll(direction);
        } finally {
            rawPaging = wasRawPaging;
        }
    }

    public ReverseViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int count) {
        // Must precede any setCurrentItem call for the mapping to match the pages; a count of 0
        // gives lastIndex -1.
        lastIndex = count - 1;
    }


    /**
     * Jumps without smooth scrolling, and unlike setCurrentItem(int, boolean) it ignores rawPaging
     * and always mirrors.
     */
    public void setCurrentItemInstant(int item) {
        super.setCurrentItem(mirrorIndex(item), false);
    }
}
