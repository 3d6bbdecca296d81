// Stand-in for the Facebook SDK (FacebookSdk): no Facebook app id is configured here. The SDK's
// manifest provider (FacebookInitProvider) initialises it at process start, and initialising starts
// the instrument features (crash, error and ANR reports), which the app carries as
// crashreport.setup.CrashReportSetup.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;
    private static volatile boolean autoLogAppEventsEnabled = true;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        boolean first = applicationContext == null;
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (first) {
            crashreport.setup.CrashReportSetup.enableFeatures();
        }
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static boolean isFullyInitialized() {
        return isInitialized();
    }

    public static Context getApplicationContext() {
        Context c = applicationContext;
        if (c == null) {
            throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return c;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }
}
