// Stand-in for the ad-guard SDK (GuardManager): no guard service is reached; initGuard only records the app id.
package com.elrolix.guard.sdk;

import android.content.Context;

public final class GuardManager {
    private static final GuardManager INSTANCE = new GuardManager();

    private String appId;

    private GuardManager() {
    }

    public static GuardManager getInstance() {
        return INSTANCE;
    }

    public void initGuard(Context context, String appId) {
        this.appId = appId;
    }
}
