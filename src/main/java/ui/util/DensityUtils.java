package ui.util;

import android.content.Context;

public final class DensityUtils {
    public static int dpToPx(Context context, double dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds: 3 dp at density 2.625 is 7.875, giving 8 px, not 7.
        return (int) (dipValue * scale + 0.5);
    }
}
