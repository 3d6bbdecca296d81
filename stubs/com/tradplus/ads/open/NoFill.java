// Stand-in for the TradPlus ads SDK (helper of the ad stand-ins): no ad network is reached; loads answer "no fill".
package com.tradplus.ads.open;

import android.os.Handler;
import android.os.Looper;

/** Answers a load later on the main thread, as the SDK's callbacks come. */
public final class NoFill {
    private NoFill() {}

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
