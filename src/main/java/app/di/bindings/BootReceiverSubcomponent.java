/*
 * Declares the injector for BootReceiver and the factory that creates one per receiver instance.
 */
package app.di.bindings;

import co.rendavo.android.module.prayertime.receiver.BootReceiver;
import dagger.android.AndroidInjector;

public interface BootReceiverSubcomponent extends AndroidInjector<BootReceiver> {
    public interface BootReceiverSubcomponentBuilder extends AndroidInjector.Factory<BootReceiver> {}
}
