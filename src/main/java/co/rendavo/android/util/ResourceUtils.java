/*
 * Gives access to app resources and screen metrics. String, colour and drawable lookups go through
 * the application instance from Utils.getApp(), so they need no caller context; screen and
 * status-bar queries take a Context. Three fonts are loaded on first use and then kept in static
 * fields for the life of the process. The block at the end only forwards to the other methods
 * under the names callers use.
 */
package co.rendavo.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.sylalor.android.R;

import com.blankj.utilcode.util.Utils;

public class ResourceUtils {
    /**
     * Each cached font is null until its getter first runs and is then reused for every later
     * call.
     */
    private static Typeface arialTypeface;
    private static Typeface quranTypeface;
    private static Typeface surahNamesTypeface;

    @Nullable
    public static Activity getActivity(Context context) {
        // Walks down the chain of wrapped contexts. Returns null when no Activity is found, as for
        // the application context or a context that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

    public static Point getScreenSize(Context context) {

        // Display.getSize reports the area available to the app, which can leave out system bars;
        // getRealScreenWidth below uses real metrics instead.
        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static Typeface getQuranTypeface() {
        if (quranTypeface == null) {
            // The font is loaded on the calling thread the first time; later calls return the same
            // Typeface.
            quranTypeface = ResourcesCompat.getFont(Utils.getApp(), R.font.edited_lpmq);
        }
        return quranTypeface;
    }

    public static int getRealScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // Looks up the platform's own status_bar_height dimension by name. An id of 0 means it was
        // not found, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static Typeface getSurahNamesTypeface() {
        if (surahNamesTypeface == null) {
            surahNamesTypeface = ResourcesCompat.getFont(Utils.getApp(), R.font.surah_names);
        }
        return surahNamesTypeface;
    }

    public static Typeface getArialTypeface() {
        if (arialTypeface == null) {
            arialTypeface = ResourcesCompat.getFont(Utils.getApp(), R.font.arial);
        }
        return arialTypeface;
    }

    public static int dpToPx(float dips) {
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative input: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px. The density comes from the system resources, not
        // from a particular context.
        return (int) (dips * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getColorCompat(int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }

    public static Drawable getDrawableCompat(int id) {
        return ContextCompat.getDrawable(Utils.getApp(), id);
    }

    public static int getSystemScreenHeight() {
        // These read the system Resources' display metrics and need no Context.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getSystemScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static String getString(int id) {
        // An unknown id throws Resources.NotFoundException, as Resources.getString does.
        return Utils.getApp().getResources().getString(id);
    }

    public static String getFormattedString(int id, Object... formatArgs) {
        // The arguments fill the resource's format specifiers, e.g. a "%1$d days" string with 3
        // gives "3 days".
        return Utils.getApp().getResources().getString(id, formatArgs);
    }

    // The names the callers use for the members above.
    public static int getColor(int id) { return getColorCompat(id); }
    public static Drawable getDrawable(int id) { return getDrawableCompat(id); }
    /**
     * A call with only an id resolves to getString(int) above, because Java prefers the overload
     * without varargs.
     */
    public static String getString(int id, Object... formatArgs) { return getFormattedString(id, formatArgs); }
    public static String getText(int id) { return getString(id); }
    public static String getText(int id, Object... formatArgs) { return getString(id, formatArgs); }
    public static String getStringById(int id) { return getString(id); }
    /** The text of a string resource that holds one digit (see ArabicTextUtils.arabicDigitRes). */
    public static String toDigitString(int id) { return getString(id); }
    public static String formatString(int id, Object... formatArgs) { return getFormattedString(id, formatArgs); }
    public static String getStringWithArgs(int id, Object... formatArgs) { return getFormattedString(id, formatArgs); }
    public static int dp2px(float dips) { return dpToPx(dips); }
    public static int dp(float dips) { return dpToPx(dips); }
    public static int getScreenWidth() { return getSystemScreenWidth(); }
    /**
     * getScreenWidth and screenWidth read the system metrics, not getScreenSize or the real
     * metrics, so they need no Context.
     */
    public static int screenWidth() { return getSystemScreenWidth(); }
    public static int getScreenHeight() { return getSystemScreenHeight(); }
    @Nullable
    public static Activity findActivity(Context context) { return getActivity(context); }
    /** The font of the Arabic original text (chapter names, verses). */
    public static Typeface getTypeface() { return getQuranTypeface(); }
    public static Typeface getArabicTypeface() { return getQuranTypeface(); }
    /** The font of the transliteration with its symbols. */
    public static Typeface getTransliterationTypeface() { return getArialTypeface(); }
}
