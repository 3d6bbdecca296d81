package app.di.binding;

import co.lanrozo.module.profile.main.fragment.ProfileLiveListFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ProfileLiveListFragment; the component's injector map hands out its factory under the
 * ProfileLiveListFragment key.
 */
public interface ProfileLiveListFragmentSubcomponent extends AndroidInjector<ProfileLiveListFragment> {

    interface Builder extends AndroidInjector.Factory<ProfileLiveListFragment> {
    }
}
