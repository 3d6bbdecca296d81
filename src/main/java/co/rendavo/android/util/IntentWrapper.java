/*
 * Holds a fixed list of intents that open vendor settings screens for auto-start or battery
 * management, each tagged with a numeric code, and narrows it to the ones this device can resolve.
 * getCandidates builds that list into a static field on its first call. getAvailable checks each
 * candidate against the PackageManager and caches the matches, so the device is queried only on
 * its first call. Both static lists are returned as they are, so every caller receives the same
 * list objects.
 */
package co.rendavo.android.util;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;

import co.rendavo.android.AppContextProvider;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class IntentWrapper {

    /**
     * The intent that is started to open the settings screen.
     */
    protected Intent intent;

    /**
     * A tag that identifies the candidate; in the shown code it is only written to the log when
     * the candidate resolves.
     */
    protected int code;

    /**
     * Filled on the first getCandidates call and reused afterwards.
     */
    protected static List<IntentWrapper> candidates;

    protected IntentWrapper(Intent intent, int code) {
        this.intent = intent;
        this.code = code;
    }

    // Vendor-specific auto-start / battery settings screens
    public static List<IntentWrapper> getCandidates() {

        // The list is built once per process, in a fixed order, and getAvailable keeps that order.
        if (candidates == null) {
            candidates = new ArrayList<>();

            Intent huaweiIntent = new Intent();
            huaweiIntent.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));
            candidates.add(new IntentWrapper(huaweiIntent, 119));

            Intent miuiIntent = new Intent();
            miuiIntent.setAction("miui.intent.action.OP_AUTO_START");
            miuiIntent.addCategory(Intent.CATEGORY_DEFAULT);
            candidates.add(new IntentWrapper(miuiIntent, 101));

            // getLaunchIntentForPackage returns null when the package has no launchable activity,
            // so this candidate is added only when one exists.
            Intent samsungIntent =
                    AppContextProvider.getApplication().getPackageManager()
                            .getLaunchIntentForPackage("com.samsung.android.sm");
            if (samsungIntent != null) {
                candidates.add(new IntentWrapper(samsungIntent, 103));
            }

            Intent samsungIntent2 = new Intent();
            samsungIntent2.setComponent(new ComponentName("com.samsung.android.sm",
                    "com.samsung.android.sm.ui.battery.BatteryActivity"));
            candidates.add(new IntentWrapper(samsungIntent2, 107));

            Intent samsungIntent3 = new Intent();
            samsungIntent3.setComponent(new ComponentName("com.samsung.android.lool",
                    "com.samsung.android.sm.ui.battery.BatteryActivity"));
            candidates.add(new IntentWrapper(samsungIntent3, 126));

            Intent coloredIntent = new Intent();
            coloredIntent.setComponent(new ComponentName("com.coloros.safecenter",
                    "com.coloros.privacypermissionsentry.PermissionTopActivity"));
            candidates.add(new IntentWrapper(coloredIntent, 122));

            Intent coloredIntent2 = new Intent();
            coloredIntent2.setComponent(new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            candidates.add(new IntentWrapper(coloredIntent2, 106));

            Intent vivoIntent = new Intent();
            vivoIntent.setComponent(new ComponentName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            candidates.add(new IntentWrapper(vivoIntent, 125));

            Intent asusIntent = new Intent();
            asusIntent.setComponent(new ComponentName("com.asus.mobilemanager",
                    "com.asus.mobilemanager.MainActivity"));
            candidates.add(new IntentWrapper(asusIntent, 118));

        }
        return candidates;
    }

    /**
     * Cached result of getAvailable, shared by all callers.
     */
    private static List<IntentWrapper> available;

    public Intent getIntent() {
        return intent;
    }

    @NonNull
    public static List<IntentWrapper> getAvailable() {

        // Any earlier result is returned, even an empty one, so apps installed later are not
        // picked up during this process.
        if (available != null) {
            return available;
        }
        available = new ArrayList<>();

        // If an exception stops the loop, the entries found before it stay in the cached list and
        // are returned.
        try {
            List<IntentWrapper> candidates = getCandidates();

            for (IntentWrapper intentWrapper : candidates) {
                if (intentWrapper.isResolvable()) {
                    available.add(intentWrapper);
                    Logger.info("IntentWrapper " + intentWrapper.code);
                }
            }
        } catch (Exception ex) {
            Logger.warn("IntentWrapper %s", ex.getMessage());
        }
        return available;
    }

    /**
     * Asks the PackageManager for activities that match the intent, with no flags; the result is
     * true only when at least one is found.
     */
    protected boolean isResolvable() {
        PackageManager packageManager = AppContextProvider.getApplication().getPackageManager();

        List<ResolveInfo> ret = packageManager.queryIntentActivities(intent, 0);
        return ret != null && ret.size() > 0;
    }

}
