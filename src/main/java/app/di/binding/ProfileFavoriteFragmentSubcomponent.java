package app.di.binding;

import co.lanrozo.module.profile.favorite.ProfileFavoriteFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ProfileFavoriteFragment; the component's injector map hands out its factory under the
 * ProfileFavoriteFragment key.
 */
public interface ProfileFavoriteFragmentSubcomponent extends AndroidInjector<ProfileFavoriteFragment> {

    interface Factory extends AndroidInjector.Factory<ProfileFavoriteFragment> {
    }
}
