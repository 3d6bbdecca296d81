/*
 * Draws an arc gauge: the full sweep as a track in the background color, then a share of that
 * sweep from the same start angle in the progress color. The view's size is fixed at twice the
 * diameter in both directions, whatever the parent's measure specs say. The arc is inset by half
 * the stroke plus one pixel, so the rounded caps stay inside the view. All geometry and the paint
 * are set up once in init.
 */
package co.rendavo.android.module.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import co.rendavo.android.R;
import co.rendavo.android.util.ResourceUtils;

public class PrayerTimeCountDownView extends View {
    private Paint paint;
    /**
     * In pixels; width and height are both twice this, e.g. the default 200 gives a 400 x 400
     * view.
     */
    private int diameter = 200;
    private RectF arcBounds;
    private float strokeWidth;

    private float startProgressRatio = 0.8f;
    /**
     * Share of sweepAngle drawn in the progress color: 0.1 of 180 gives an 18 degree arc.
     */
    private float progressRatio = 0.1f;

    private int backgroundColor;
    private int progressColor;
    private int width;
    private int height;
    private int startAngle = 180;
    private int sweepAngle = 180;

    /**
     * This constructor passes no attributes, so strokeWidth and both colors take the attribute
     * defaults and the other values keep their field defaults.
     */
    public PrayerTimeCountDownView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Only the attribute branch can change the diameter and angles; the TypedArray is recycled
     * after reading, as the platform requires.
     */
    private void init(Context context, @Nullable AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PrayerTimeCountDownView, 0, 0);
            if (typedArray != null) {
                diameter = typedArray.getDimensionPixelSize(R.styleable.PrayerTimeCountDownView_diameter, diameter);
                strokeWidth = typedArray.getDimensionPixelSize(R.styleable.PrayerTimeCountDownView_stroke_width, ResourceUtils.dpToPx(11f));
                startAngle = typedArray.getInt(R.styleable.PrayerTimeCountDownView_start_angle, startAngle);
                sweepAngle = typedArray.getInt(R.styleable.PrayerTimeCountDownView_sweep_angle, sweepAngle);
                backgroundColor = typedArray.getColor(R.styleable.PrayerTimeCountDownView_background_color, 0xaa000000);
                progressColor = typedArray.getColor(R.styleable.PrayerTimeCountDownView_progress_color, 0xffff0000);
                typedArray.recycle();
            }
        } else {
            strokeWidth = ResourceUtils.dpToPx(11f);
            backgroundColor = 0xaa000000;
            progressColor = 0xffff0000;
        }
        // Height copies width, so the view and the arc bounds are always square.
        width = diameter * 2;
        height = width;

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Inset by half the stroke plus 1 px per side: a 30 px stroke with width 400 gives bounds
        // from 16 to 384.
        arcBounds = new RectF(strokeWidth / 2f + 1, strokeWidth / 2f + 1,
                width - strokeWidth / 2f - 1, width - strokeWidth / 2f - 1);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(backgroundColor);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
        paint.setColor(progressColor);
        // The int cast drops fractional degrees: a sweep of 45 with ratio 0.1 gives 4.5, drawn as
        // 4.
        canvas.drawArc(arcBounds, startAngle, (int) (sweepAngle * progressRatio), false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's result is measured first and then replaced, so layout width and height
        // values have no effect on the size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }
}
