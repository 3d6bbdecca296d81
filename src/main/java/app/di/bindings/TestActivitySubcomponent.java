/*
 * Dagger Android injector for TestActivity; the nested Builder is the AndroidInjector.Factory that
 * creates it.
 */
package app.di.bindings;

import co.rendavo.android.notification.TestActivity;
import dagger.android.AndroidInjector;

public interface TestActivitySubcomponent extends AndroidInjector<TestActivity> {
    interface Builder extends AndroidInjector.Factory<TestActivity> {
    }
}
