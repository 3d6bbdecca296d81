/*
 * Toggles immersive full screen on an activity's decor view, hiding the status and navigation
 * bars. Entering ORs three system UI flags into the current set, and exiting clears exactly those
 * three, so unrelated flags survive both calls and exit undoes enter. A null activity or window
 * does nothing.
 */
package co.rendavo.android.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;

public class ImmersiveUtils {
    public static void enterImmersive(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            Api19Helper.enter(activity.getWindow().getDecorView());
        }
    }

    public static void exitImmersive(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            Api19Helper.clearImmersiveFlags(activity.getWindow().getDecorView());
        }
    }

    /**
     * Reads the current flags first so that the OR adds bits without clearing others.
     */
    public static void addSystemUiFlags(View view, int uiFlags) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | uiFlags);
    }

    /**
     * AND with the complement removes only the given bits.
     */
    public static void clearSystemUiFlags(View view, int uiFlags) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() & ~uiFlags);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static class Api19Helper {
        static void enter(View view) {
            setImmersiveFlags(view);
        }

        private static void setImmersiveFlags(View view) {
            addSystemUiFlags(view,
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }

        private static void clearImmersiveFlags(View view) {
            clearSystemUiFlags(view,
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
