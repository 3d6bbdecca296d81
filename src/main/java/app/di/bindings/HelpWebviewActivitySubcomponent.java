/*
 * Declares the injector for HelpWebviewActivity and the factory dagger.android uses to build it
 * per activity.
 */
package app.di.bindings;

import co.rendavo.android.module.prayertime.ui.activity.HelpWebviewActivity;
import dagger.android.AndroidInjector;

public interface HelpWebviewActivitySubcomponent extends AndroidInjector<HelpWebviewActivity> {
    public interface HelpWebviewActivitySubcomponentBuilder extends AndroidInjector.Factory<HelpWebviewActivity> {}
}
