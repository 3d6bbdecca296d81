package app.di.binding;

import co.lanrozo.module.live.close.ui.fragment.LiveCloseFansListFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects LiveCloseFansListFragment; the component's injector map hands out its factory under the
 * LiveCloseFansListFragment key.
 */
public interface LiveCloseFansListFragmentInjector extends AndroidInjector<LiveCloseFansListFragment> {

    interface Builder extends AndroidInjector.Factory<LiveCloseFansListFragment> {
    }
}
