package app.di.binding;

import co.lanrozo.module.homepage.ui.HomeWebFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects HomeWebFragment; the component's injector map hands out its factory under the
 * HomeWebFragment key.
 */
public interface HomepageFragmentSubcomponent extends AndroidInjector<HomeWebFragment> {

    interface Builder extends AndroidInjector.Factory<HomeWebFragment> {
    }
}
