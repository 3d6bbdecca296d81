/*
 * Declares the Dagger Android injector for TimeBroadcastReceiver; the nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package app.di.bindings;

import co.rendavo.android.module.prayertime.receiver.TimeBroadcastReceiver;
import dagger.android.AndroidInjector;

public interface TimeBroadcastReceiverSubcomponent extends AndroidInjector<TimeBroadcastReceiver> {
    interface Builder extends AndroidInjector.Factory<TimeBroadcastReceiver> {
    }
}
