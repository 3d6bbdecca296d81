package app.di.binding;

import co.lanrozo.module.profile.favorite.ProfileFavoritePageFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ProfileFavoritePageFragment; the component's injector map hands out its factory under the
 * ProfileFavoritePageFragment key.
 */
public interface ProfileFavoritePageFragmentSubcomponent extends AndroidInjector<ProfileFavoritePageFragment> {

    interface Factory extends AndroidInjector.Factory<ProfileFavoritePageFragment> {
    }
}
