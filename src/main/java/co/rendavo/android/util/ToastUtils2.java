/*
 * Shows toasts from anywhere through the application context. While notifications are enabled, one
 * shared Toast is reused, so a new message replaces the text on screen instead of queueing.
 * Otherwise each call shows a new ToastCompat, and positioned toasts always use ToastCompat. The
 * remaining methods supply the short duration, zero offsets or fixed error strings.
 */
package co.rendavo.android.util;

import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.sylalor.android.R;

import com.blankj.utilcode.util.Utils;
import moe.banana.support.ToastCompat;

public class ToastUtils2 {
    /**
     * Created on the first call made while notifications are enabled and kept for the process;
     * later calls only change its text and duration.
     */
    private static Toast toast;

    public static void showToastWithDuration(String message, int duration) {
        if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()) {
            if (toast == null) {
                toast = Toast.makeText(Utils.getApp(), message, duration);
            } else {
                toast.setText(message);
                toast.setDuration(duration);
            }
            toast.show();
            return;
        }
        // Notifications are disabled, so fall back to ToastCompat
        ToastCompat.makeText(Utils.getApp(), message, duration).show();
    }

    public static void showToastAtPosition(String message, int duration, int gravity, int xOffset, int yOffset) {
        if (gravity == -1) {
            // -1 means no gravity was given and becomes 80, which is Gravity.BOTTOM.
            gravity = 80;
        }
        ToastCompat toastCompat = ToastCompat.makeText(Utils.getApp(), message, duration);
        toastCompat.setGravity(gravity, xOffset, yOffset);
        toastCompat.show();
    }

    public static void showToast(String message) {
        // Duration 0 is Toast.LENGTH_SHORT.
        showToastWithDuration(message, 0);
    }

    public static void showToastWithGravity(String message, int duration, int gravity) {
        showToastAtPosition(message, duration, gravity, 0, 0);
    }

    public static void showNetworkError() {
        // The message comes from a string resource through ResourceUtils, so no Context is needed.
        showToast(ResourceUtils.getString(R.string.net_error_try_again));
    }

    public static void showNoInternet() {
        showToast(ResourceUtils.getString(R.string.no_internet_connection));
    }

    // The names the callers use for the members above.
    public static void show(String message) { showToast(message); }
    public static void toast(String message) { showToast(message); }
    public static void toastShort(String message) { showToast(message); }
    /** The general "something went wrong, try again" toast. */
    public static void showError() { showNetworkError(); }
    public static void showErrorToast() { showNetworkError(); }
    public static void showDefaultError() { showNetworkError(); }
}
