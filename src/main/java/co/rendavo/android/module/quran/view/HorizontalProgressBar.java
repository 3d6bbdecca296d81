/*
 * Draws a plain horizontal fill whose width follows a progress fraction set from code. setProgress
 * stores the value and invalidates, and onDraw turns it into a rectangle that starts at the left
 * edge.
 */
package co.rendavo.android.module.quran.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class HorizontalProgressBar extends View {
    private Paint paint;
    private Rect rect;
    /**
     * A fraction of the width, where 0 is empty and 1 is full. The FloatRange annotation is only a
     * lint hint and is not checked at runtime.
     */
    @FloatRange(from = 0, to = 1)
    private float progress;


    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Paint keeps its defaults, so the fill is drawn as an opaque black area.
        paint = new Paint();
        rect = new Rect();
    }

    public void setProgress(@FloatRange(from = 0, to = 1) float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // fill the left part of the view in proportion to the progress fraction
        rect.set(0, 0, (int) (progress * getWidth()), getHeight());
        // For example, progress 0.25 on a view 400 px wide gives the rect a right edge of 100, and
        // the int cast drops any fraction of a pixel.
        canvas.drawRect(rect, paint);
    }
}
