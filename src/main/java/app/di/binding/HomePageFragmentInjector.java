package app.di.binding;

import co.lanrozo.module.homepage.ui.HomePageFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects HomePageFragment; the component's injector map hands out its factory under the
 * HomePageFragment key.
 */
public interface HomePageFragmentInjector extends AndroidInjector<HomePageFragment> {

    interface Factory extends AndroidInjector.Factory<HomePageFragment> {
    }
}
