// Stand-in for viewpagerindicator (com.zhpan.indicator; not served by the registry here): a row of
// dots, one per page of a ViewPager, the current page's dot in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = 0xFF8C6C6D;
    private int checkedColor = 0xFF6C6D72;
    private float sliderWidth;
    private float sliderHeight;
    private float sliderGap;
    private int slideMode;
    private int indicatorStyle;
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        sliderWidth = 8 * density;
        sliderHeight = 8 * density;
        sliderGap = 8 * density;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
        return this;
    }

    public IndicatorView setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
        return this;
    }

    public IndicatorView setSliderWidth(int sliderWidth) {
        return setSliderWidth((float) sliderWidth);
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
        return this;
    }

    public IndicatorView setSliderHeight(int sliderHeight) {
        return setSliderHeight((float) sliderHeight);
    }

    public IndicatorView setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
        return this;
    }

    /** How the checked dot moves between pages; every mode jumps to the current page here. */
    public IndicatorView setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    /** 0 draws circles; any other style draws rounded bars of the slider size. */
    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
        return this;
    }

    public IndicatorView setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        return this;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pageSize = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        currentPosition = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageSize * sliderWidth + Math.max(0, pageSize - 1) * sliderGap);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) sliderHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = (getHeight() - sliderHeight) / 2;
        for (int i = 0; i < pageSize; i++) {
            float left = i * (sliderWidth + sliderGap);
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            if (indicatorStyle == 0) {
                float r = Math.min(sliderWidth, sliderHeight) / 2;
                canvas.drawCircle(left + sliderWidth / 2, top + sliderHeight / 2, r, paint);
            } else {
                rect.set(left, top, left + sliderWidth, top + sliderHeight);
                canvas.drawRoundRect(rect, sliderHeight / 2, sliderHeight / 2, paint);
            }
        }
    }
}
