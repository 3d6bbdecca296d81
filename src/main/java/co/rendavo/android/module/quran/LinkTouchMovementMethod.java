/*
 * Handles touches on a TextView's clickable spans. A press on a span highlights it and the release
 * then fires its click, while a drag that first enters a span only highlights it. One shared
 * instance keeps the current span between events, so every TextView using it shares that state.
 * Each event's coordinates are mapped into text layout space and turned into a character offset,
 * and the first ClickableSpan at that offset is chosen.
 */
package co.rendavo.android.module.quran;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    private static LinkTouchMovementMethod sInstance;
    
    private int swipeThreshold = 90;
    private ClickableSpan selectedSpan;
    private boolean selectedOnDown;
    private WeakReference<Spannable> selectedText;

    /**
     * Accepts only spans that are attached to the text and cover at least one character; a
     * detached span reports start -1, and a span from 5 to 5 is rejected.
     */
    private boolean hasSpanRange(Spannable s, ClickableSpan span) {
        final int spanStart = s.getSpanStart(span);
        final int spanEnd = s.getSpanEnd(span);
        return spanStart >= 0 && spanEnd > spanStart;
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkTouchMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean handled = false;

        final int action = event.getAction();
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        if (widget != null && widget.getLayout() != null) {
            // Maps the touch into layout coordinates: with x = 100, 16 px of left padding and
            // scrollX 40, currentX becomes 100 - 16 + 40 = 124.
            int currentX = x;
            int currentY = y;
            currentX -= widget.getTotalPaddingLeft();
            currentY -= widget.getTotalPaddingTop();
            currentX += widget.getScrollX();
            currentY += widget.getScrollY();

            if (action == MotionEvent.ACTION_DOWN) {
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(currentY);
                int off = layout.getOffsetForHorizontal(line, currentX);
                if (buffer != null) {
                    // getSpans with equal start and end returns the spans covering that offset,
                    // and only the first one is used.
                    ClickableSpan[] some = buffer.getSpans(off, off, ClickableSpan.class);

                    if (some != null && some.length != 0) {
                        ClickableSpan span = some[0];

                        if (span != null) {
                            if (hasSpanRange(buffer, span)) {
                                selectedSpan = span;
                                selectedText = new WeakReference<>(buffer);
                                widget.requestFocus();
                                widget.setPressed(true);
                                widget.invalidate();
                                Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span));
                                // Records that the press began on the link, which is what lets
                                // ACTION_UP fire the click.
                                selectedOnDown = true;
                                // the link stays highlighted until the touch ends
                                return true;
                            }
                        }
                    }
                } else {
                    handled = true;
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                // While a span is selected, moves are not consumed and the selection is left as it
                // is.
                if (selectedSpan != null) {
                    return false;
                }

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(currentY);
                int off = layout.getOffsetForHorizontal(line, currentX);
                if (buffer != null) {
                    ClickableSpan[] some = buffer.getSpans(off, off, ClickableSpan.class);

                    if (some != null && some.length != 0) {
                        ClickableSpan span = some[0];

                        if (span != null) {
                            if (hasSpanRange(buffer, span)) {
                                selectedSpan = span;
                                selectedText = new WeakReference<>(buffer);
                                widget.requestFocus();
                                widget.setPressed(true);
                                widget.invalidate();
                                Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span));
                                // A span reached only by dragging is highlighted but is never
                                // clicked on release.
                                selectedOnDown = false;
                                return true;
                            }
                        }
                    }
                } else {
                    handled = true;
                }
            } else if (action == MotionEvent.ACTION_UP) {
                if (selectedSpan == null) {
                    return false;
                } else {
                    // Clicks only if the span was selected on the press; either way the span is
                    // cleared and the highlight is removed below.
                    if (selectedOnDown) {
                        selectedSpan.onClick(widget);
                    }
                    handled = true;
                    selectedSpan = null;
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                // A cancelled gesture drops the span without clicking.
                if (selectedSpan != null) {
                    handled = true;
                    selectedSpan = null;
                }
            }

            // Reached after a release, a cancel or a null buffer; the highlight set on press or
            // drag is cleared here.
            if (handled) {
                Selection.removeSelection(buffer);
                return true;
            }
        }

        // Returned when the widget or its layout is missing or the event was not handled.
        return false;
    }
}
