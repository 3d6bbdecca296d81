package app.di.binding;

import co.rendavo.android.module.prayertime.ui.fragment.AdhanReminderFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects AdhanReminderFragment; the component's injector map hands out its factory under the
 * AdhanReminderFragment key.
 */
public interface AdhanReminderFragmentInjector extends AndroidInjector<AdhanReminderFragment> {

    interface Factory extends AndroidInjector.Factory<AdhanReminderFragment> {
    }
}
