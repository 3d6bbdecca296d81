/*
 * Declares the Dagger Android injector for CommunitiesFragment, with a nested Builder factory that
 * creates it.
 */
package app.di.bindings;

import community.CommunitiesFragment;
import dagger.android.AndroidInjector;

public interface AndroidInjectorSubcomponent extends AndroidInjector<CommunitiesFragment> {
    interface Builder extends AndroidInjector.Factory<CommunitiesFragment> {
    }
}
