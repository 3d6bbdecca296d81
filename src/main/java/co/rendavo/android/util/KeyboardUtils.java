/*
 * Wraps the JsonUtils helpers that clear focus and hide the keyboard, and can then move focus to a
 * given view.
 */
package co.rendavo.android.util;

import android.app.Activity;
import android.view.View;

public class KeyboardUtils {
    /**
     * @param targetView the view to get focus
     */
    public static void hideKeyboardAndFocus(Activity activity, View targetView) {
        // Focus is cleared before the target view asks for it, so the target ends up focused; a
        // null target skips only that second step.
        JsonUtils.clearFocus(activity);
        if (targetView != null) {
            targetView.requestFocus();
        }
    }

    public static void hideKeyboard(Activity activity) {
        JsonUtils.hideKeyboard(activity);
    }
}
