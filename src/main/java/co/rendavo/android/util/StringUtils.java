/*
 * Turns numbers, durations and timestamps into display text. Counts get German grouping or are
 * shortened with K/M/B or k/m suffixes. ISO-8601 and millisecond durations become clock text, and
 * past timestamps become relative phrases from string resources. The compact formatters share a
 * lazily created "0.0" DecimalFormat, and timestamps older than a week use the dd/MM/yyyy
 * formatter. The safe parsers fall back to 0, and isNumeric gates abbreviateCount. The long block
 * at the end forwards to these methods and to ResourceUtils under the names callers use.
 */
package co.rendavo.android.util;

import android.app.AlarmManager;
import android.content.Context;

import com.sylalor.android.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * This shared formatter renders timestamps older than a week in formatRelativeTime, using the
     * default locale and time zone.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    public static final long TEN_MINUTES = TimeUnit.MINUTES.toMillis(10);

    /**
     * Each unit is optional, so "PT", "PT5M" and "PT1H30S" all match; groups 2, 4 and 6 hold the
     * digits.
     */
    private static final Pattern isoDurationPattern = Pattern.compile("PT((\\d+)H)?((\\d+)M)?((\\d+)S)?");

    /**
     * Created on first use by getDecimalFormat and then shared by every caller.
     */
    private static DecimalFormat decimalFormat;

    /**
     * German grouping puts "." between thousands, so 1234567 becomes the R.string.rp text followed
     * directly by "1.234.567", with no space added.
     */
    public static String formatCurrency(Long l) {

        String cur = co.rendavo.android.util.ResourceUtils.getString(R.string.rp);

        NumberFormat currencyInstance = NumberFormat.getNumberInstance(Locale.GERMAN);
        String format = ((DecimalFormat) currencyInstance).format(l);
        if (!format.isEmpty()) {
            return cur + format;
        }
        return cur + "0";

    }

    /**
     * The value must not be null. Empty or non-numeric text, zero, and counts of one billion or
     * more return fallback, and counts under 10,000 come back unchanged. Larger counts are divided
     * to a whole number with half-up rounding and given a suffix: 15,500 gives "16k", 999,999
     * gives "1000k" and 2,400,000 gives "2m".
     */
    public static String abbreviateCount(String value, String fallback) {

        StringBuffer countvalueWithPostFix = new StringBuffer();

        // isNumeric accepts digits only, so signs, decimal points and grouping separators all lead
        // to fallback.
        if (value.isEmpty() || !isNumeric(value))
            return fallback;

        BigDecimal tenThousand = new BigDecimal(10000);
        BigDecimal milion = new BigDecimal(1000000);
        BigDecimal billion = new BigDecimal(1000000000);

        BigDecimal countValue = new BigDecimal(value);

        String postFix;
        BigDecimal roundedValue;
        if(countValue.compareTo(new BigDecimal(0)) == 0){
            return fallback;
        }
        else if(countValue.compareTo(tenThousand) == -1){
            return value;
        }

        else if (countValue.compareTo(tenThousand) == 0 || (countValue.compareTo(tenThousand) == 1 && countValue.compareTo(milion) == -1)) {
            postFix ="k";
            // Scale 0 with rounding mode 4 (ROUND_HALF_UP) leaves no fractional part.
            roundedValue = countValue.divide(new BigDecimal(1000), 0, 4);

        } else if (countValue.compareTo(milion) == 0 || (countValue.compareTo(milion) == 1 && countValue.compareTo(billion) == -1)) {
            postFix ="m";
            roundedValue = countValue.divide(new BigDecimal(1000000) , 0, 4);

        } else
            return fallback;


        // With scale 0 the text is a plain integer such as "16", which is appended followed by the
        // suffix.
        String finalStringForAppend = roundedValue.toString();
        if (!"".equals(finalStringForAppend)) {
            int inta = finalStringForAppend.indexOf(".");
            if (inta == -1) {
                countvalueWithPostFix.append(finalStringForAppend);
                countvalueWithPostFix.append(postFix);
            } else {
                if (!finalStringForAppend.substring(inta + 1, inta + 2).equals("0")) {
                    countvalueWithPostFix.append(finalStringForAppend.substring(0, inta + 2));
                    countvalueWithPostFix.append(postFix);
                } else {
                    countvalueWithPostFix.append(finalStringForAppend.substring(0, inta - 1));
                    countvalueWithPostFix.append(postFix);
                }
            }
        }

        if (countvalueWithPostFix.length() == 0)
            return "0";
        else
            return countvalueWithPostFix.toString();
    }

    /**
     * Values under 1000, negatives included, come back as plain digits. Otherwise the value is
     * scaled to thousands, millions or billions, formatted to one decimal, and a ".0" is removed:
     * 1,500 gives "1.5K", 2,000 gives "2K" and 2,500,000 gives "2.5M".
     */
    public static String formatCompactInt(int value) {

        if (value < 1000) {
            return String.valueOf(value);
        }

        double reducedValue;
        String suffix;

        if (value < 1000_000) {
            reducedValue = value * 1.0 / 1000;
            suffix = "K";

        } else if (value < 1000_000_000) {
            reducedValue = value * 1.0 / 1000_000;
            suffix = "M";

        } else {
            reducedValue = value * 1.0 / 1000_000_000;
            suffix = "B";
        }

        // The separator comes from the format's own symbols, so the removal matches the default
        // locale, e.g. ",0" where a comma is the decimal separator.
        return getDecimalFormat().format(reducedValue).replace(getDecimalFormat().getDecimalFormatSymbols().getDecimalSeparator() + "0", "") + suffix;
    }

    /**
     * This follows the same steps as formatCompactInt for a long. Values of a trillion or more
     * still use "B", e.g. 2,000,000,000,000 gives "2000B".
     */
    public static String formatCompactLong(long value) {

        if (value < 1000) {
            return String.valueOf(value);
        }

        double reducedValue;
        String suffix;

        if (value < 1000_000) {
            reducedValue = value * 1.0 / 1000;
            suffix = "K";
        } else if (value < 1000_000_000) {
            reducedValue = value * 1.0 / 1000_000;
            suffix = "M";

        } else {
            reducedValue = value * 1.0 / 1000_000_000;
            suffix = "B";
        }

        return getDecimalFormat().format(reducedValue).replace(getDecimalFormat().getDecimalFormatSymbols().getDecimalSeparator() + "0", "") + suffix;
    }

    /**
     * The elapsed time picks a band. Over 7 days gives the dd/MM/yyyy date, over 2 days the
     * days_ago text with whole days (3.5 days gives 3), and over 1 day the yesterday text. Over 2
     * hours gives hrs_ago with whole hours, over 1 hour gives hr_ago, and over 2 minutes gives
     * mins_ago with whole minutes; anything less gives min_ago. A future timestamp makes the
     * difference negative and also lands in the last band.
     */
    public static String formatRelativeTime(long timeMillis) {
        long time = System.currentTimeMillis() - timeMillis;
        if (time > AlarmManager.INTERVAL_DAY * 7) {
            return dateFormat.format(timeMillis);

        } else if (time > AlarmManager.INTERVAL_DAY * 2) {
            // String.format fills the resource's specifier with a long, so the resource must take
            // an integer argument such as %d.
            return String.format(ResourceUtils.getString(R.string.days_ago), time / AlarmManager.INTERVAL_DAY);
        } else if (time > AlarmManager.INTERVAL_DAY) {
            return ResourceUtils.getString(R.string.yesterday);
        } else if (time > AlarmManager.INTERVAL_HOUR * 2) {
            return String.format(ResourceUtils.getString(R.string.hrs_ago), time / AlarmManager.INTERVAL_HOUR);
        } else if (time > AlarmManager.INTERVAL_HOUR) {
            return ResourceUtils.getString(R.string.hr_ago);
        } else if (time > 2 * 60 * 1000) {
            return String.format(ResourceUtils.getString(R.string.mins_ago), time / (60 * 1000));
        } else {
            return ResourceUtils.getString(R.string.min_ago);
        }
    }

    /**
     * Statuses 2 and 1 select fixed strings. Status 3 selects the singular or plural mutual text
     * filled with the count, and -1 and -2 select the now-friends and request-removed texts. Any
     * other status, or status 3 with a count of 0, returns null, so callers must handle null.
     */
    public static String friendStatusText(Context context, int friendStatus, int mutualFriendCount) {

        String text = null;
        if (friendStatus == 2) {
            text = context.getString(R.string.friend_from_contacts);

        } else if (friendStatus == 1) {
            text = context.getString(R.string.friend_on_facebook);

        } else if (friendStatus == 3) {
            if (mutualFriendCount != 0) {
                if (mutualFriendCount == 1) {
                    text = context.getString(R.string.mutual_friend, mutualFriendCount);
                } else {
                    text = context.getString(R.string.mutual_friends, mutualFriendCount);
                }
            }

        } else if (friendStatus == -1) {
            text = context.getString(R.string.now_friends);

        } else if (friendStatus == -2) {
            text = context.getString(R.string.request_removed);

        }
        return text;
    }

    /**
     * Counts below 10,000 get German grouping, e.g. 1234 gives "1.234", and larger ones go to
     * formatCompactLong, e.g. 25,000 gives "25K". The Long is unboxed, so null throws
     * NullPointerException.
     */
    public static String formatCount(Long count) {

        String formattedCount = "";

        if (count < 10000) {
            NumberFormat formatter = NumberFormat.getNumberInstance(Locale.GERMAN);
            formattedCount = ((DecimalFormat) formatter).format(count);

        } else {
            formattedCount = StringUtils.formatCompactLong(count);
        }

        return formattedCount;
    }

    /**
     * find() lets the pattern match anywhere in the text. Only seconds are padded: "PT1H2M3S"
     * gives "1:2:03", "PT4M5S" gives "4:05", and text without "PT" gives "0:00". A digit run too
     * long for an int throws NumberFormatException.
     */
    public static String formatIsoDuration(String time) {

        Matcher matcher = isoDurationPattern.matcher(time);

        String hourString = "";
        String minuteString = "";
        String secondString = "";

        int hour = 0;
        int minute = 0;
        int second = 0;

        if (matcher.find()) {
            hourString = matcher.group(2);
            minuteString = matcher.group(4);
            secondString = matcher.group(6);

            // A unit missing from the text leaves its group null and counts as 0.
            hour = hourString != null ? Integer.valueOf(hourString) : 0;
            minute = minuteString != null ? Integer.valueOf(minuteString) : 0;
            second = secondString != null ? Integer.valueOf(secondString) : 0;
        }

        hourString = String.valueOf(hour);
        minuteString = String.valueOf(minute);
        secondString = String.valueOf(second);
        if (secondString.length() == 1) {
            secondString = "0" + secondString;
        }

        return hour == 0 ? String.format("%s:%s", minuteString, secondString) : String.format("%s:%s:%s", hourString, minuteString, secondString);
    }

    /**
     * Hours are not wrapped at 24, and every field is padded to two digits: 3,723,000 ms gives
     * "01:02:03", 65,000 ms gives "01:05" and 100 hours gives "100:00:00".
     */
    public static String formatDurationHms(long millis) {
        long hour = millis / (60 * 60 * 1000);
        long minute = millis % (60 * 60 * 1000) / (60 * 1000);
        long second = millis % (60 * 1000) / (1000);

        // hour / 10 > 0 holds for 10 and above, so single digits get a "0" prefix.
        String hourString = (hour / 10 > 0) ? "" + hour : "0" + hour;
        String minuteString = (minute / 10 > 0) ? "" + minute : "0" + minute;
        String secondString = (second / 10 > 0) ? "" + second : "0" + second;
        return hour == 0 ? String.format("%s:%s", minuteString, secondString) : String.format("%s:%s:%s", hourString, minuteString, secondString);
    }

    /**
     * Counts below 9,999 come back as the plain number. From 9,999 up the count is shown in
     * thousands with one decimal kept: 12,345 gives "12.3k" and 9,999 rounds to "10.0k".
     */
    public static String formatThousands(long count) {

        String formattedCount = "";

        if (count < 9999) {
            formattedCount = String.valueOf(count);
        } else {
            formattedCount = getDecimalFormat().format(count * 1.0 / 1000) + "k";
        }

        return formattedCount;
    }

    /**
     * The format is built once with the pattern "0.0", meaning at least one integer digit and
     * exactly one decimal, and with the default locale's symbols at that moment. Later locale
     * changes do not update it.
     */
    private static DecimalFormat getDecimalFormat() {

        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("0.0");
        }

        return decimalFormat;
    }

    /**
     * Scans from the end and returns true only when every character is a digit by
     * Character.isDigit. An empty string returns true, and null throws.
     */
    public static boolean isNumeric(String str) {
        int i = str.length();
        while (true) {
            i--;
            if (i >= 0) {
                if (!Character.isDigit(str.charAt(i))) {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Scales height to newWidth keeping the aspect ratio, then clamps it: never shorter than
     * newWidth and never more than 4/3 of it. 100x300 at newWidth 200 gives 600, which is clamped
     * to 266. 300x100 gives 66, which is raised to 200. A height of 0 returns newWidth.
     */
    public static int computeScaledHeight(int width, int height, int newWidth) {

        if (height == 0) {
            return newWidth;
        }

        int newHeight = (int) ((float) height * ((float) newWidth / (float) width));

        if (newWidth > newHeight) {
            newHeight = newWidth;
        }

        // A ratio below 0.75 means taller than 3:4. Integer math truncates, so newWidth 200 gives
        // 800 / 3 = 266.
        return (float) newWidth / (float) newHeight < 0.75f ? newWidth * 4 / 3 : newHeight;
    }

    /**
     * Keeps the aspect ratio for a target height and truncates: 400x300 at newHeight 150 gives
     * 200. A height of 0 or a square image returns newHeight directly.
     */
    public static int computeScaledWidth(int width, int height, int newHeight) {

        if (height == 0 || width == height) {
            return newHeight;
        }

        return (int) ((float) width * ((float) newHeight / (float) height));
    }

    public static String getLocalizedString(int englishId, String fallback) {
        return fallbackString(String.valueOf(englishId), fallback);
    }

    public static String fallbackString(String key, String fallback) {
        return fallback;
    }

    /**
     * Any failure, including null, non-numeric text or overflow, yields 0, so a result of 0 can't
     * be told apart from a parsed "0".
     */
    public static int parseIntSafe(String value) {
        int parsedInt = 0;
        try {
            parsedInt = Integer.valueOf(value);
        } catch (Exception ignore) {

        }
        return parsedInt;
    }

    /**
     * Like parseIntSafe but for long: a failed parse gives 0.
     */
    public static long parseLongSafe(String value) {
        long parsedValue = 0;
        try {
            parsedValue = Long.valueOf(value);
        } catch (Exception ignore) {

        }
        return parsedValue;
    }

    // The names the callers use: resource lookups that ResourceUtils does, and the members above.
    public static String getString(int id) { return ResourceUtils.getString(id); }
    public static String getString(int id, Object... formatArgs) { return ResourceUtils.getFormattedString(id, formatArgs); }
    public static String getText(int id) { return ResourceUtils.getString(id); }
    /** The text of a string resource that holds one digit or numeral. */
    public static String formatText(int id) { return ResourceUtils.getString(id); }
    public static String getFormattedString(int id, Object... formatArgs) { return ResourceUtils.getFormattedString(id, formatArgs); }
    public static String format(int id, Object... formatArgs) { return ResourceUtils.getFormattedString(id, formatArgs); }
    /**
     * Only formats the resource; no length limit is applied here.
     */
    public static String formatMaxLength(int id, Object... formatArgs) { return ResourceUtils.getFormattedString(id, formatArgs); }
    public static int getColorCompat(int id) { return ResourceUtils.getColorCompat(id); }
    public static int getColor(int id) { return ResourceUtils.getColorCompat(id); }
    public static android.graphics.drawable.Drawable getDrawable(int id) { return ResourceUtils.getDrawableCompat(id); }
    public static android.graphics.Typeface getArabicTypeface() { return ResourceUtils.getQuranTypeface(); }
    public static int getSystemScreenWidth() { return ResourceUtils.getSystemScreenWidth(); }
    public static int getSystemScreenHeight() { return ResourceUtils.getSystemScreenHeight(); }
    public static int dpToPx(float dips) { return ResourceUtils.dpToPx(dips); }

    public static boolean isEmpty(CharSequence str) { return str == null || str.length() == 0; }
    public static boolean isNotEmpty(CharSequence str) { return !isEmpty(str); }

    public static String formatTime(long timeMillis) { return formatRelativeTime(timeMillis); }
    public static String formatTimeAgo(long timeMillis) { return formatRelativeTime(timeMillis); }
    public static String formatTimeStatus(long timeMillis) { return formatRelativeTime(timeMillis); }
    /** An ISO-8601 duration ("PT1H2M3S") as the video's length (see formatIsoDuration). */
    public static String formatDuration(String isoDuration) { return formatIsoDuration(isoDuration); }
    public static String formatVideoDuration(String isoDuration) { return formatIsoDuration(isoDuration); }
    /**
     * The long is boxed to call formatCount(Long), so it is never null on this path.
     */
    public static String formatNumber(long count) { return formatCount(count); }
    public static String formatNumberForShort(long count) { return formatCompactLong(count); }
    public static String formatAmount(Long amount) { return formatCurrency(amount); }
    public static String formatLikeOrCommentCount(String value, String fallback) { return abbreviateCount(value, fallback); }
    public static String formatCount(String value, String fallback) { return abbreviateCount(value, fallback); }
    /**
     * Behaves exactly like abbreviateCount: non-numeric text is replaced by fallback, and counts
     * of 10,000 and above are shortened rather than passed through.
     */
    public static String ensureNotEmpty(String value, String fallback) { return abbreviateCount(value, fallback); }
    public static String getMutualFriendText(Context context, int friendStatus, int mutualFriendCount) { return friendStatusText(context, friendStatus, mutualFriendCount); }
    public static int calculateHeight(int width, int height, int newWidth) { return computeScaledHeight(width, height, newWidth); }
    public static int scaleHeight(int width, int height, int newWidth) { return computeScaledHeight(width, height, newWidth); }

    /** A count and its label, e.g. "12 Likes". */
    public static String joinWithSpace(String count, String label) { return count + " " + label; }
    public static String formatWithLabel(String count, String label) { return joinWithSpace(count, label); }

    /** The key of a card (or of a pair of users): its type and id joined by "_", e.g. "3_abc". */
    public static String createUniqueId(Object type, Object id) { return type + "_" + id; }
    /**
     * As in createUniqueId, a null type or id is joined as the text "null", e.g. "null_abc".
     */
    public static String generateUniqueId(Object type, Object id) { return createUniqueId(type, id); }
    public static String uniqueCardId(Object type, Object id) { return createUniqueId(type, id); }
    public static String buildUniqueCardId(Object type, Object id) { return createUniqueId(type, id); }
    public static String buildUniqueId(Object type, Object id) { return createUniqueId(type, id); }
    public static String buildTargetId(Object type, Object id) { return createUniqueId(type, id); }
    public static String buildKey(Object type, Object id) { return createUniqueId(type, id); }
    public static String formatCardTitle(Object type, Object id) { return createUniqueId(type, id); }
}
