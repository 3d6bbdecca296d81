/*
 * Draws a text view's content along a straight line in one of four directions, giving vertical or
 * flipped labels. onMeasure stores the tight glyph bounds of the text in textBounds. For
 * orientations 0 and 1 it swaps the axes, so the text's height sets the view width and its width
 * sets the height. onDraw reads those bounds to build a centred Path and draws the text on it in
 * the current text color, without calling the inherited TextView drawing. A change of orientation
 * needs a new layout pass, because drawing uses the bounds from the last measure.
 */
package com.sylalor.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {
    /**
     * Values 0 and 1 give vertical text, running down and up. Values 2 and 3 give horizontal text,
     * running left to right and right to left. The default 0 is vertical.
     */
    private int orientation;

    Rect textBounds = new Rect();
    Path path = new Path();

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        // requestLayout is needed because the orientation decides which axis each text bound is
        // measured on; invalidate redraws along the new path.
        requestLayout();
        invalidate();
    }

    private int measureWidth(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            // Without an exact size, the width is the glyph width plus horizontal padding, capped
            // by size under AT_MOST. For example, bounds 80 wide with padding 4 and 4 give 88;
            // under AT_MOST 60 that becomes 60.
            result = textBounds.width() + getPaddingLeft() + getPaddingRight();
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }

        return result;
    }

    private int measureHeight(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = textBounds.height() + getPaddingTop() + getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        path.reset();

        // The text is drawn along a straight path whose direction depends on the orientation.
        if (orientation == 0) {
            // Shift binds looser than subtraction, so this is (getWidth() - height) / 2. A width
            // of 100 and a text height of 20 give x = 40, and the line is centred vertically over
            // the text's width.
            int startX = getWidth() - this.textBounds.height() >> 1;
            int startY = getHeight() - this.textBounds.width() >> 1;
            int endX = getWidth() - this.textBounds.height() >> 1;
            int endY = getHeight() + this.textBounds.width() >> 1;
            path.moveTo((float) startX, (float) startY);
            path.lineTo((float) endX, (float) endY);
        } else if (orientation == 1) {
            int startX = getWidth() + this.textBounds.height() >> 1;
            int startY = getHeight() + this.textBounds.width() >> 1;
            int endX = getWidth() + this.textBounds.height() >> 1;
            int endY = getHeight() - this.textBounds.width() >> 1;
            path.moveTo((float) startX, (float) startY);
            path.lineTo((float) endX, (float) endY);

        } else if (orientation == 2) {
            int startX = getWidth() - this.textBounds.width() >> 1;
            int startY = getHeight() + this.textBounds.height() >> 1;
            int endX = getWidth() + this.textBounds.width() >> 1;
            int endY = getHeight() + this.textBounds.height() >> 1;
            path.moveTo((float) startX, (float) startY);
            path.lineTo((float) endX, (float) endY);

        } else if (orientation == 3) {
            int startX = getWidth() + this.textBounds.width() >> 1;
            int startY = getHeight() - this.textBounds.height() >> 1;
            int endX = getWidth() - this.textBounds.width() >> 1;
            int endY = getHeight() - this.textBounds.height() >> 1;
            path.moveTo((float) startX, (float) startY);
            path.lineTo((float) endX, (float) endY);
        }
        // The inherited drawing is skipped, so the paint color is set from the current state's
        // text color here.
        getPaint().setColor(getCurrentTextColor());
        // Both offsets are 0, so the baseline lies on the path itself.
        canvas.drawTextOnPath(getText().toString(), path, 0, 0, getPaint());
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TextPaint textPaint = getPaint();
        // The bounds are recomputed only here, so onDraw uses the text as it was last measured.
        textPaint.getTextBounds(getText().toString(), 0, getText().length(), textBounds);

        if (orientation == 2 || orientation == 3) {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else if (orientation == 0 || orientation == 1) {
            // For vertical text, the width spec is resolved from the text height plus top and
            // bottom padding. The height spec is resolved from the text width plus left and right
            // padding.
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));

        }

    }
}
