package boot;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.prayertime.receiver.BootReceiver;
import co.rendavo.android.util.RemoteConfig;

/** Dagger's members injector of {@link BootReceiver}: the fields the receiver's subcomponent writes. */
public final class BootReceiverInjector {
  private BootReceiverInjector() {
  }

  public static void injectPrayerTimeManager(BootReceiver instance, PrayerTimeManager prayerTimeManager) {
    instance.prayerTimeManager = prayerTimeManager;
  }

  public static void injectRemoteConfig(BootReceiver instance, RemoteConfig remoteConfig) {
    instance.mRemoteConfig = remoteConfig;
  }
}
