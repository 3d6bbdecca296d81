// Stand-in for the Facebook SDK (internal FeatureManager): no Facebook app or server here; login and sharing end in onError, and nothing is uploaded.
// With no server gatekeepers, each feature has its default status: on.
package com.facebook.internal;

public final class FeatureManager {
    private FeatureManager() {
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public enum Feature {
        CrashReport, ErrorReport, AnrReport, CrashShield, ThreadCheck
    }

    public static void checkFeature(Feature feature, Callback callback) {
        callback.onCompleted(isEnabled(feature));
    }

    public static boolean isEnabled(Feature feature) {
        return true;
    }
}
