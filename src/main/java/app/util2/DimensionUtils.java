/*
 * Converts density-independent pixels to physical pixels, rounded to the nearest pixel.
 */
package app.util2;

import android.content.res.Resources;

public class DimensionUtils {

    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds: 10 dp at density 2.75 gives 27.5 + 0.5, which is
        // 28.
        return (int) (dp * density + 0.5f);
    }
}
