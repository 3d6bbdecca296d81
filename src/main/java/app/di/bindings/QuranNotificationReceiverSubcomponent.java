/*
 * Declares the injector for QuranNotificationReceiver and the factory dagger.android uses to
 * create one per receiver.
 */
package app.di.bindings;

import co.rendavo.android.module.quran.notification.QuranNotificationReceiver;
import dagger.android.AndroidInjector;

public interface QuranNotificationReceiverSubcomponent extends AndroidInjector<QuranNotificationReceiver> {
    public interface QuranNotificationReceiverSubcomponentBuilder extends AndroidInjector.Factory<QuranNotificationReceiver> {}
}
