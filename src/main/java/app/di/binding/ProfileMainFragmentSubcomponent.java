package app.di.binding;

import co.lanrozo.module.profile.main.fragment.ProfileMainFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ProfileMainFragment; the component's injector map hands out its factory under the
 * ProfileMainFragment key.
 */
public interface ProfileMainFragmentSubcomponent extends AndroidInjector<ProfileMainFragment> {

    interface Builder extends AndroidInjector.Factory<ProfileMainFragment> {
    }

    interface Factory extends AndroidInjector.Factory<ProfileMainFragment> {
    }
}
