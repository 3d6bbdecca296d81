/*
 * Returns the width and height written into a URL as "_<width>x<height>." as a pair, or null when
 * the URL has no such part or its digits cannot be read.
 */
package co.rendavo.android.util;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

public class ImageSizeUtil {
    /**
     * Only the first match counts: "photo_640x480.jpg" gives groups "640" and "480".
     */
    private static final Pattern sizePattern = Pattern.compile("_(\\d+)x(\\d+)\\.");
    private static final Pattern youtubePattern =
            Pattern.compile("(?:youtube\\.com/+watch\\?.*(?<=[&?])v=|youtu\\.be/+)([A-Za-z0-9_\\-]+).*$",
                    Pattern.CASE_INSENSITIVE);

    @Nullable
    public static Pair<Integer, Integer> parseSize(String url) {
        try {
            Matcher matcher = sizePattern.matcher(url);
            if (matcher.find()) {
                // A digit run too large for an int throws NumberFormatException, which is logged
                // and leads to the null return.
                int width = Integer.valueOf(matcher.group(1));
                int height = Integer.valueOf(matcher.group(2));

                return new Pair<>(width, height);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }

        return null;
    }
}
