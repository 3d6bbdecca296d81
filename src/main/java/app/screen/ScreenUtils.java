package app.screen;

import android.content.Context;

import ui.util.DensityUtils;

/**
 * Screen size and dp conversions as the feed cards call them; the work is done by
 * ui.util.DensityUtils and blankj's ScreenUtils.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }
}
