/*
 * Dagger contract that injects an AdhanTestFragment, with a nested factory that creates its
 * injector per instance.
 */
package app.di.binding;

import co.rendavo.android.module.prayertime.ui.fragment.AdhanTestFragment;
import dagger.android.AndroidInjector;

public interface PrayerTimeFragmentSubcomponent extends AndroidInjector<AdhanTestFragment> {

    interface PrayerTimeFragmentSubcomponentBuilder extends AndroidInjector.Factory<AdhanTestFragment> {
    }
}
