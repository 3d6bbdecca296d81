package app.di.binding;

import co.rendavo.android.module.prayertime.ui.fragment.AdhanFeedbackFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects AdhanFeedbackFragment; the component's injector map hands out its factory under the
 * AdhanFeedbackFragment key.
 */
public interface AdhanFeedbackFragmentInjector extends AndroidInjector<AdhanFeedbackFragment> {

    interface Builder extends AndroidInjector.Factory<AdhanFeedbackFragment> {
    }
}
