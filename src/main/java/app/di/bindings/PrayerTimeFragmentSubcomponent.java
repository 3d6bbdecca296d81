/*
 * Declares the injector for PrayerTimeFragment, plus its factory that builds one for each fragment
 * instance.
 */
package app.di.bindings;

import co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment;
import dagger.android.AndroidInjector;

public interface PrayerTimeFragmentSubcomponent extends AndroidInjector<PrayerTimeFragment> {
    public interface PrayerTimeFragmentSubcomponentBuilder extends AndroidInjector.Factory<PrayerTimeFragment> {}
}
