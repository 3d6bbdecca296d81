/*
 * Classifies colors, images and the system UI mode as dark or light. isBitmapDark builds a palette
 * of at most three colors from the bitmap, then getDominantTheme uses findMostPopulousSwatch to
 * take the swatch covering the most pixels and tests it with isDarkColor. Only when the palette
 * has no swatches does it fall back to a single pixel. All methods are static and keep no state.
 */
package app.card;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

public class PaletteColorHelper {

    /**
     * 根据亮度判断颜色深浅，亮度小于 0.5 为深色
     *
     * @param color 颜色
     */
    public static boolean isDarkColor(@ColorInt int color) {
        // Luminance runs from 0 (black) to 1 (white). For example, mid gray 0xFF808080 has a
        // luminance of about 0.216, so it counts as dark even though its channels sit at half
        // scale.
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    /**
     * 根据系统配置判断当前是否为夜间模式
     *
     * @return true 夜间， false 日间
     */
    public static boolean isNightMode(@NonNull Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // The mask keeps only the night bits and drops the UI type bits. An undefined night mode
        // therefore counts as day.
        int mode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 根据图片颜色判断是深色还是浅色
     * 无法提取颜色时，取 (x, y) 处的像素判断
     *
     * @return boolean 深色 true，浅色 false
     */
    public static boolean isBitmapDark(@NonNull Bitmap bitmap, int x, int y) {
        // generate runs synchronously on the calling thread, so the whole bitmap is analysed
        // before this returns.
        Palette palette = Palette.from(bitmap).maximumColorCount(3).generate();
        if(palette != null && palette.getSwatches().size() > 0){
            //背景图片的主题色
            return getDominantTheme(palette) == 1;
        }else{
            // getPixel throws if (x, y) lies outside the bitmap, so the caller must pass in-range
            // coordinates.
            return isDarkColor(bitmap.getPixel(x,y));
        }
    }

    /**
     * 根据调色板中像素最多的颜色判断深浅
     *
     * @param palette
     * @return 0 浅色， 1 深色，2 无法判断
     */
    public static int getDominantTheme(Palette palette) {
        Palette.Swatch dominantSwatch = findMostPopulousSwatch(palette);
        if (dominantSwatch == null) {
            // 2 is returned when the palette is null or has no swatches.
            return 2;
        }
        return PaletteColorHelper.isDarkColor(dominantSwatch.getRgb()) ? 1 : 0;
    }

    /**
     * 找到像素数量最多的颜色
     *
     * @param palette  颜色提取器
     * @return 颜色
     */
    @Nullable
    public static Palette.Swatch findMostPopulousSwatch(Palette palette) {
        Palette.Swatch mostPopulous = null;
        if (palette != null) {
            for (Palette.Swatch swatch : palette.getSwatches()) {
                // The strict comparison keeps the earlier swatch on a tie, so equal populations
                // resolve in list order.
                if (mostPopulous == null || swatch.getPopulation() > mostPopulous.getPopulation()) {
                    mostPopulous = swatch;
                }
            }
        }
        return mostPopulous;
    }
}
