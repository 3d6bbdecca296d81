/*
 * Builds a ScaleAnimation from the given scale range and pivot with a fixed 190 ms duration.
 * Starting it, its fill behaviour and its interpolator are left to the caller.
 */
package co.rendavo.android.util;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleAnimationUtil {

    public static Animation createScaleAnimation(float fromX, float toX, float fromY, float toY, int pivotXtype, float pivotXValue, int pivotYType, float pivotYValue ){

        ScaleAnimation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXtype,
                pivotXValue, pivotYType, pivotYValue);
        scaleAnimation.setDuration(190);

        return scaleAnimation;

    }
}
