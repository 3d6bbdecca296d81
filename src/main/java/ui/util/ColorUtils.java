/*
 * Blends two ARGB colours channel by channel, moving each from the first colour toward the second.
 */
package ui.util;

import androidx.annotation.ColorInt;

public class ColorUtils {
    public static int blendColor(float factor, @ColorInt int fromColor, @ColorInt int toColor) {
        int fromA = (fromColor >> 24) & 0xFF;
        int fromR = (fromColor >> 16) & 0xFF;
        int fromG = (fromColor >> 8) & 0xFF;
        int fromB = fromColor & 0xFF;

        int toA = (toColor >> 24) & 0xFF;
        int toR = (toColor >> 16) & 0xFF;
        int toG = (toColor >> 8) & 0xFF;
        int toB = toColor & 0xFF;

        // Each channel moves by factor times its difference, truncated toward zero: black to white
        // at 0.5 gives 127 per colour channel, 0xFF7F7F7F. Factor 0 returns fromColor and 1
        // returns toColor; outside 0 to 1 a channel can leave 0 to 255 and spill into neighbouring
        // bits.
        return (fromA + (int) (factor * (toA - fromA))) << 24 |
                (fromR + (int) (factor * (toR - fromR))) << 16 |
                (fromG + (int) (factor * (toG - fromG))) << 8 |
                (fromB + (int) (factor * (toB - fromB)));
    }
}
