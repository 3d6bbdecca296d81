package app.di.binding;

import co.lanrozo.module.quran.record.MyIqraNotificationActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MyIqraNotificationActivity; the component's injector map hands out its factory under the
 * MyIqraNotificationActivity key.
 */
public interface MyIqraNotificationActivitySubcomponent extends AndroidInjector<MyIqraNotificationActivity> {

    interface Builder extends AndroidInjector.Factory<MyIqraNotificationActivity> {
    }

    interface Factory extends AndroidInjector.Factory<MyIqraNotificationActivity> {
    }
}
