package app.di.binding;

import co.lanrozo.module.profile.main.fragment.ProfileListFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ProfileListFragment; the component's injector map hands out its factory under the
 * ProfileListFragment key.
 */
public interface ProfileListFragmentSubcomponent extends AndroidInjector<ProfileListFragment> {

    interface Builder extends AndroidInjector.Factory<ProfileListFragment> {
    }

    interface Factory extends AndroidInjector.Factory<ProfileListFragment> {
    }
}
