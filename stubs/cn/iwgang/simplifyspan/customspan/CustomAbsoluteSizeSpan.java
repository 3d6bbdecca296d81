// Stand-in for SimplifySpan's size span (cn.iwgang.simplifyspan; not served by the registry here):
// sets the text size of the span it covers, the size given in the TypedValue unit sizeUnit
// (0 px, 1 dp, 2 sp), converted with the TextView's display metrics.
package cn.iwgang.simplifyspan.customspan;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;
import android.widget.TextView;

public class CustomAbsoluteSizeSpan extends MetricAffectingSpan {
    private final String normalText;
    private final String text;
    private final int size;
    private final int sizeUnit;
    private final float sizePx;

    public CustomAbsoluteSizeSpan(String normalText, String text, int size, TextView textView, int sizeUnit) {
        this.normalText = normalText;
        this.text = text;
        this.size = size;
        this.sizeUnit = sizeUnit;
        this.sizePx = TypedValue.applyDimension(sizeUnit, size, textView.getResources().getDisplayMetrics());
    }

    public int getSize() {
        return size;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(sizePx);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTextSize(sizePx);
    }
}
