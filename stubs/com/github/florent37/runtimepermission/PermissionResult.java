// Stand-in for RuntimePermission (com.github.florent37.runtimepermission; not served by the registry here):
// the outcome of one permission request: which were accepted, denied, or denied for good.
package com.github.florent37.runtimepermission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public class PermissionResult {
    private final Activity activity;
    private final List<String> accepted;
    private final List<String> foreverDenied;
    private final List<String> denied;
    private final Runnable askAgain;
    private final boolean alreadyGranted;

    public PermissionResult(Activity activity, List<String> accepted, List<String> foreverDenied,
            List<String> denied, Runnable askAgain) {
        this(activity, accepted, foreverDenied, denied, askAgain, false);
    }

    /** alreadyGranted: every permission was held before the request, so no popup was shown. */
    public PermissionResult(Activity activity, List<String> accepted, List<String> foreverDenied,
            List<String> denied, Runnable askAgain, boolean alreadyGranted) {
        this.alreadyGranted = alreadyGranted;
        this.activity = activity;
        this.accepted = new ArrayList<>(accepted);
        this.foreverDenied = new ArrayList<>(foreverDenied);
        this.denied = new ArrayList<>(denied);
        this.askAgain = askAgain;
    }

    /** True when every asked permission was granted. */
    public boolean isAccepted() {
        return foreverDenied.isEmpty() && denied.isEmpty();
    }

    /** The callers' name for isAccepted(). */
    public boolean isSuccess() {
        return isAccepted();
    }

    /** True when every permission was held before the request: no popup was shown. */
    public boolean isAlreadyGranted() {
        return alreadyGranted;
    }

    /** True when some permission was denied but may be asked for again. */
    public boolean hasDenied() {
        return !denied.isEmpty();
    }

    /** True when some permission was denied with "don't ask again": only the settings can grant it. */
    public boolean hasForeverDenied() {
        return !foreverDenied.isEmpty();
    }

    public List<String> getAccepted() {
        return accepted;
    }

    public List<String> getDenied() {
        return denied;
    }

    public List<String> getForeverDenied() {
        return foreverDenied;
    }

    public void askAgain() {
        if (askAgain != null) {
            askAgain.run();
        }
    }

    /** Opens this app's page in the system settings. */
    public void goToSettings() {
        if (activity != null) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        }
    }
}
