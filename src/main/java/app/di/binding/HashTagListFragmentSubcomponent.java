package app.di.binding;

import co.lanrozo.module.topic.HashTagListFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects HashTagListFragment; the component's injector map hands out its factory under the
 * HashTagListFragment key.
 */
public interface HashTagListFragmentSubcomponent extends AndroidInjector<HashTagListFragment> {

    interface Builder extends AndroidInjector.Factory<HashTagListFragment> {
    }

    interface Factory extends AndroidInjector.Factory<HashTagListFragment> {
    }
}
