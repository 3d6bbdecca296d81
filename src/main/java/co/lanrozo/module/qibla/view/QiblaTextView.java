/*
 * Draws compass direction labels on a 145dp circle around the view's centre, turned by an angle
 * set from outside. onMeasure puts the pivot at the centre, setAngle and hideLabels request
 * redraws, and onDraw places each label by trigonometry from that pivot.
 */
package co.lanrozo.module.qibla.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

public class QiblaTextView extends View {
    private final float radius;
    /**
     * Four resource strings in the order north, east, south, west, indexed by angle / 90.
     */
    private final String[] labels;
    private Paint paint;
    private Rect textBounds;
    private float angle = 0;
    private boolean drawLabels = true;

    public QiblaTextView(Context context) {
        this(context, null);
    }

    public QiblaTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QiblaTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = ResourceUtils.dpToPx(145.0F);
        labels = new String[]{
                getLabel(R.string.north),
                getLabel(R.string.east),
                getLabel(R.string.south),
                getLabel(R.string.west)
        };
        initPaint(context, attrs);
    }

    private void initPaint(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        textBounds = new Rect();
    }


    public void hideLabels() {
        drawLabels = false;
        postInvalidate();
    }

    /**
     * Redraws only on change; invalidate must run on the UI thread, unlike the postInvalidate in
     * hideLabels.
     */
    public void setAngle(float angle) {
        if (this.angle != angle) {
            this.angle = angle;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawLabels) return;

        paint.setTextSize(ResourceUtils.dpToPx(13.0F));
        // Steps every 30 degrees; multiples of 90 get a label, the rest their number in grey,
        // though only labels are drawn.
        for (int angle = 0; angle < 360; angle += 30) {
            int direction = (int) (angle / 90f);
            String label;
            if (angle % 90 == 0) {
                label = labels[direction];
                paint.setColor(Color.WHITE);
                paint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            } else {
                label = String.valueOf(angle);
                paint.setColor(ContextCompat.getColor(getContext(), R.color.grey_88));
                paint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }

            // Each character past the first pushes the text 2dp further out, so "120" sits 4dp
            // beyond the radius.
            int extraChars = label.length() - 1;
            int shiftForBackgroundRadius = ResourceUtils.dpToPx(2.0F) * extraChars;

            paint.getTextBounds(label, 0, label.length(), textBounds);
            // Subtracting 90 puts 0 degrees at the top, as screen y grows downward, and
            // subtracting this.angle turns the ring against the given angle: with angle 90, north
            // lands at -180, the left edge.
            float x = (float) (getPivotX() + (radius + shiftForBackgroundRadius) * Math.cos(Math.toRadians(angle + (-this.angle - 90))));
            float y = (float) (getPivotY() + (radius + shiftForBackgroundRadius) * Math.sin(Math.toRadians(angle + (-this.angle - 90))));

            // only the cardinal direction labels are drawn
            if (angle % 90 == 0) {
                // Half the text bounds are taken off so the label centres on the point.
                canvas.drawText(label, x - textBounds.width() / 2f, y + textBounds.height() / 2f, paint);
            }

        }
    }

    private String getLabel(int res) {
        return getContext().getString(res);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setPivotX(getMeasuredWidth() / 2f);
        setPivotY(getMeasuredHeight() / 2f);
    }
}
