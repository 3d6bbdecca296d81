/*
 * Keeps a process-wide offset between server time and the monotonic elapsedRealtime clock, so
 * now() follows server time even if the device wall clock is changed. Until setServerTime is
 * called, now() returns System.currentTimeMillis().
 */
package co.rendavo.android.util;

import android.os.SystemClock;

public class ServerClock {
    private static ServerClock instance;
    private long offsetMillis;
    private boolean synced;

    public static ServerClock getInstance() {
        if (instance == null) {
            instance = new ServerClock();
        }
        return instance;
    }

    private ServerClock() {
    }

    public synchronized long now() {
        return this.synced ? SystemClock.elapsedRealtime() + this.offsetMillis : System.currentTimeMillis();
    }

    public synchronized long setServerTime(long serverTimeMillis) {
        // Example: a server time of 1,000,000 ms at elapsed 400 ms stores an offset of 999,600,
        // and at elapsed 1,400 ms now() returns 1,001,000.
        this.offsetMillis = serverTimeMillis - SystemClock.elapsedRealtime();
        this.synced = true;
        return serverTimeMillis;
    }
}
