/*
 * Builds rectangular GradientDrawable backgrounds with a fill colour, corner rounding and an
 * optional stroke, and wraps them in a RippleDrawable when asked. The public entry points reach
 * createDrawable through createBorderedDrawable and createDrawableWithRadii, always with no stroke
 * and no per-corner radii.
 */
package co.rendavo.android.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

public class DrawableUtil {
    private static Drawable createDrawable(int color, int rippleColor, int strokeWidth, int strokeColor, float radius, float[] radii, boolean unusedFlag, boolean withRipple) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        // A radius of 0 leaves the default square corners. A non-null radii array is applied after
        // the single radius.
        if (radius != 0.0f) {
            gradientDrawable.setCornerRadius(radius);
        }
        if (radii != null) {
            gradientDrawable.setCornerRadii(radii);
        }
        // Shape 0 is GradientDrawable.RECTANGLE.
        gradientDrawable.setShape(0);
        if (strokeWidth > 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }
        // The ripple is drawn in rippleColor with the gradient as its content and no mask layer.
        return withRipple ? new RippleDrawable(ColorStateList.valueOf(rippleColor), gradientDrawable, null) : gradientDrawable;
    }

    public static Drawable createRoundedDrawable(int color, float radius, boolean withRipple) {
        // Light grey is used as the ripple colour.
        return createBorderedDrawable(color, Color.LTGRAY, radius, false, withRipple);
    }

    public static Drawable createBorderedDrawable(int color, int rippleColor, float radius, boolean unusedFlag, boolean withRipple) {
        return createDrawableWithRadii(color, rippleColor, radius, null, unusedFlag, withRipple);
    }

    private static Drawable createDrawableWithRadii(int color, int rippleColor, float radius, float[] radii, boolean unusedFlag, boolean withRipple) {
        return createDrawable(color, rippleColor, 0, 0, radius, radii, unusedFlag, withRipple);
    }
}
