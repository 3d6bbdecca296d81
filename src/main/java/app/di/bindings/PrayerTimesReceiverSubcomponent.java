/*
 * Declares the injector for PrayerTimesReceiver and the factory that creates one per receiver
 * instance.
 */
package app.di.bindings;

import co.rendavo.android.module.prayertime.receiver.PrayerTimesReceiver;
import dagger.android.AndroidInjector;

public interface PrayerTimesReceiverSubcomponent extends AndroidInjector<PrayerTimesReceiver> {
    public interface PrayerTimesReceiverSubcomponentBuilder extends AndroidInjector.Factory<PrayerTimesReceiver> {}
}
