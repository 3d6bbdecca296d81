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

    void stopNotificationSound();

    void setSoundByType(String prayerTimeTypeJson, int soundType);

    int getSoundByType(String prayerTimeTypeJson);

    void setAlarmEnable(boolean enabled);

    boolean getAlarmEnable();

    void setPermanentNotificationEnable(boolean enabled);

    boolean getPermanentNotificationEnable();

    void setAdhanNotificationMode(int mode);

    int getAdhanNotificationMode();

    void setRenreVanBeforeTime(long time);

    void setRenreVanOffsetByType(String prayerTimeTypeJson, long offset);

    void resetAlarm(String locationInfoJson, String prayerTimesJson, String nextPrayerTimesJson);

    boolean getAdhanCloseMode();

    void setAdhanCloseMode(boolean enabled);

    boolean isNotificationSoundPlaying();

    String getCurrentPlayingPrayerTimeMode();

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
