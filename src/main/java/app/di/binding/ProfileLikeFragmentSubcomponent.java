package app.di.binding;

import co.lanrozo.module.profile.like.ProfileLikeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ProfileLikeFragment; the component's injector map hands out its factory under the
 * ProfileLikeFragment key.
 */
public interface ProfileLikeFragmentSubcomponent extends AndroidInjector<ProfileLikeFragment> {

    interface Factory extends AndroidInjector.Factory<ProfileLikeFragment> {
    }
}
