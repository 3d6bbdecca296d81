/*
 * Text view that drops an existing selection when a new touch starts and reapplies its enabled
 * state after attaching to a window. It also records an analytics event when a touch ends while
 * text is selected. Every touch event is still passed on to the standard text view handling after
 * these steps.
 */
package co.rendavo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;

import logging.Logger;

public class SafeSelectableTextView extends AppCompatTextView {
    public SafeSelectableTextView(Context context) {
        this(context, null);
    }

    public SafeSelectableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SafeSelectableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a finger-down with a non-empty selection triggers the reset. The same event then
        // goes through normal handling, so a fresh selection can start from it.
        if (getSelectionStart() != getSelectionEnd()) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Resetting the text clears the current selection
                CharSequence tempText = getText();
                setText(null);
                setText(tempText);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Holds the last value passed to setEnabled. It stays false if setEnabled is never called, and
     * then the attach toggle is skipped.
     */
    private boolean enabledState;

    @Override
    public void setEnabled(boolean enabled) {
        // Records the value and applies it. The real enabled state is toggled again when the view is attached.
        this.enabledState = enabled;
        super.setEnabled(enabled);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Disabled views are left alone, as toggling them would end in the same state.
            if (!enabledState) {
                return;
            }

            // Toggle the real enabled state once the view is attached
            super.setEnabled(false);
            super.setEnabled(enabledState);

        } catch (Exception e) {
            // Any exception from the toggle is logged rather than thrown, so attachment continues.
            Logger.e(e);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checked on finger-up, after a long press or drag may have selected text; the event is
        // then handled normally.
        if (MotionEvent.ACTION_UP == event.getAction() && hasSelection()) {
            Logger.log("hasSelection");
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Forum, GA.Action.LongPressArticle);
        }
        return super.onTouchEvent(event);
    }
}
