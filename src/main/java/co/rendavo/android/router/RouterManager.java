package co.rendavo.android.router;

import android.app.Activity;

/**
 * Router contract: check whether a target string is handled, then route it from an Activity.
 */
public interface RouterManager {

    boolean canRoute(String target);

    boolean route(Activity activity, String target);

}
