/*
 * Declares the injector for FollowDetailListFragment and the nested factory used per fragment
 * instance.
 */
package app.di.bindings;

import dagger.android.AndroidInjector;
import app.follow.FollowDetailListFragment;

public interface ModuleSubcomponent extends AndroidInjector<FollowDetailListFragment> {

    interface ModuleSubcomponentBuilder extends AndroidInjector.Factory<FollowDetailListFragment> {
    }
}
