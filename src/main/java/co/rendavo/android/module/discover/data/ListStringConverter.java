/*
 * Stores integer lists in Room as comma-separated text and packs two numbers into one int with a
 * weight of CHAPTER_WEIGHT. The two @TypeConverter methods undo each other for lists without null
 * elements. A null element is written as "null" and fails to parse back. convert, encode and
 * decode share the same weight, so decode recovers the pair only while the second number is
 * between 0 and 999.
 */
package co.rendavo.android.module.discover.data;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListStringConverter {
    private static final String SPLIT_SIGN = ",";
    private static final String INNER_SPLIT_SIGN = ":";

    /**
     * Writes [3, 14, 15] as "3,14,15". An empty list is written as an empty string.
     */
    @TypeConverter
    public String convertToDatabaseValue(List<Integer> list) {
        if (list == null) return null;
        StringBuilder builder = new StringBuilder();
        for (Integer num : list) {
            builder.append(num).append(SPLIT_SIGN);
        }
        if (builder.length() > 0) {
            // Drops the trailing comma left by the loop. An empty list leaves the builder empty,
            // so this step is skipped and the result is "".
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Reverses convertToDatabaseValue. An empty string gives an empty list, and any other
     * non-numeric piece throws NumberFormatException.
     */
    @TypeConverter
    public List<Integer> convertToEntityProperty(String string) {
        if (string == null) return null;
        if (string.isEmpty()) return new ArrayList<>();
        List<String> list = Arrays.asList(string.split(SPLIT_SIGN));
        List<Integer> result = new ArrayList<>();
        for (String str : list) {
            result.add(Integer.valueOf(str));
        }
        return result;
    }

    /**
     * Skips null or empty entries and turns each "a:b" into a*1000+b, for example "3:14" becomes
     * 3014. An entry with no colon throws ArrayIndexOutOfBoundsException.
     */
    public static List<Integer> convert(List<String> list) {
        List<Integer> result = new ArrayList<>();
        for (String s : list) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            String[] sa = s.split(INNER_SPLIT_SIGN);
            result.add(Integer.valueOf(sa[0]) * CHAPTER_WEIGHT + Integer.valueOf(sa[1]));
        }
        return result;
    }

    /**
     * encode(3, 14) gives 3014. A low part of 1000 or more overlaps the next high value (encode(2,
     * 1014) also gives 3014), and the long result is truncated by the int cast when it is out of
     * range.
     */
    public static int encode(long high, long low) {
        return (int) (high * CHAPTER_WEIGHT + low);
    }

    /**
     * Reverses encode with integer division and remainder, so 3014 gives (3, 14). Java truncates
     * toward zero, so -3014 gives (-3, -14).
     */
    public static Pair<Long, Long> decode(int value) {
        long high = value / CHAPTER_WEIGHT;
        long low = value % CHAPTER_WEIGHT;
        return new Pair<>(high, low);
    }

    public static final int CHAPTER_WEIGHT = 1000;
}
