/*
 * Reports whether a settings string holds a real value, rejecting null, empty, "system", "-1" and
 * "0".
 */
package settings.util;

import android.text.TextUtils;

public class SettingsValidator {
    public static boolean isUsableValue(String value) {
        if (TextUtils.isEmpty(value))
            return false;
        if (TextUtils.equals("system", value))
            return false;
        if (TextUtils.equals("-1", value))
            return false;
        return !TextUtils.equals("0", value);
    }
}
