/*
 * Rounded image view that keeps its measured width and derives its height from a positive
 * width-to-height ratio, set by XML attribute or setAspectRatio; otherwise it measures exactly as
 * its parent class does.
 */
package co.rendavo.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import co.rendavo.android.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class AspectRatioImageView extends RoundedImageView {

    public AspectRatioImageView(Context context) {
        super(context);
        loadAttributes(context, null, 0, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs, 0, 0);
    }

    private float aspectRatio;

    private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Without attributes the ratio stays at its default 0, which onMeasure treats as no ratio.
        if (attrs == null) return;

        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.F, defStyleAttr, defStyleRes);
        // An absent attribute yields -1, which also disables the ratio.
        aspectRatio = styledAttrs.getFloat(R.styleable.F_aspectRatio, -1);
        styledAttrs.recycle();
    }

    public boolean setAspectRatio(float aspectRatio) {
        // An unchanged ratio returns false and skips relayout, compared with exact float equality.
        if (this.aspectRatio == aspectRatio) return false;
        this.aspectRatio = aspectRatio;
        requestLayout();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (aspectRatio <= 0) return;
        int measuredWidth = getMeasuredWidth();
        // Width 300 with ratio 1.5 gives height 200, so larger ratios make shorter views.
        int desiredHeight = Math.round(measuredWidth / aspectRatio);
        setMeasuredDimension(measuredWidth, desiredHeight);
    }
}
