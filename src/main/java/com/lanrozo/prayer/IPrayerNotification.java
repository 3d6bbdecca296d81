package com.lanrozo.prayer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The prayer notification service's interface (AIWorkRemoteService), in the shape AIDL gives it.
 * The service is bound in the app's own process, so {@link Stub#asInterface} hands back the local
 * binder; no cross-process proxy is needed.
 */
public interface IPrayerNotification extends IInterface {

    void playSound(String soundUri);

    void clear();

    void schedule(String prayerTimeTypeJson, int soundType);

    int getStatus(String prayerTimeTypeJson);

    void setEnabled(boolean enabled);

    boolean isScheduled();

    void setSilent(boolean enabled);

    boolean isSilent();

    void setInterval(int mode);

    int getCount();

    void setDelay(long time);

    void scheduleAt(String prayerTimeTypeJson, long offset);

    void show(String locationInfoJson, String prayerTimesJson, String nextPrayerTimesJson);

    boolean isShowing();

    void setAutoStart(boolean enabled);

    boolean isActive();

    String getName();

    abstract class Stub extends Binder implements IPrayerNotification {
        private static final String DESCRIPTOR = "com.lanrozo.prayer.IPrayerNotification";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPrayerNotification asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPrayerNotification ? (IPrayerNotification) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
