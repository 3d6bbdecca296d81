package app.di.binding;

import co.lanrozo.module.profile.main.fragment.ProfileDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ProfileDetailFragment; the component's injector map hands out its factory under the
 * ProfileDetailFragment key.
 */
public interface ProfileDetailFragmentSubcomponent extends AndroidInjector<ProfileDetailFragment> {

    interface Builder extends AndroidInjector.Factory<ProfileDetailFragment> {
    }

    interface Factory extends AndroidInjector.Factory<ProfileDetailFragment> {
    }
}
