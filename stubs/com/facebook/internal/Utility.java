// Stand-in for the Facebook SDK (internal Utility): no Facebook app or server here; login and sharing end in onError, and nothing is uploaded.
package com.facebook.internal;

public final class Utility {
    private Utility() {
    }

    /** No data-processing restriction is set for this app. */
    public static boolean isDataProcessingRestricted() {
        return false;
    }
}
