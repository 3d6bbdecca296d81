package app.di.binding;

import co.lanrozo.module.content.fragment.HomeContentFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects HomeContentFragment; the component's injector map hands out its factory under the
 * HomeContentFragment key.
 */
public interface HomeContentFragmentInjector extends AndroidInjector<HomeContentFragment> {

    interface Factory extends AndroidInjector.Factory<HomeContentFragment> {
    }
}
