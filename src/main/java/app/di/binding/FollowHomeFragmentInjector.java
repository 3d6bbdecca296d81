package app.di.binding;

import co.lanrozo.module.homepage.ui.FollowHomeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FollowHomeFragment; the component's injector map hands out its factory under the
 * FollowHomeFragment key.
 */
public interface FollowHomeFragmentInjector extends AndroidInjector<FollowHomeFragment> {

    interface Builder extends AndroidInjector.Factory<FollowHomeFragment> {
    }
}
