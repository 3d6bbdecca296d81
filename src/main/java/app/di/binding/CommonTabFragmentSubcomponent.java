package app.di.binding;

import app.follow.FollowDetailListFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FollowDetailListFragment; the component's injector map hands out its factory under the
 * FollowDetailListFragment key.
 */
public interface CommonTabFragmentSubcomponent extends AndroidInjector<FollowDetailListFragment> {

    interface Builder extends AndroidInjector.Factory<FollowDetailListFragment> {
    }
}
