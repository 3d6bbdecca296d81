package app.di.binding;

import co.lanrozo.module.homepage.ui.ForYouHomeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ForYouHomeFragment; the component's injector map hands out its factory under the
 * ForYouHomeFragment key.
 */
public interface ForYouHomeFragmentInjector extends AndroidInjector<ForYouHomeFragment> {

    interface Builder extends AndroidInjector.Factory<ForYouHomeFragment> {
    }
}
