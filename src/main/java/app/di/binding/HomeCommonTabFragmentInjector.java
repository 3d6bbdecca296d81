package app.di.binding;

import co.lanrozo.module.homepage.ui.HomeCommonTabFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects HomeCommonTabFragment; the component's injector map hands out its factory under the
 * HomeCommonTabFragment key.
 */
public interface HomeCommonTabFragmentInjector extends AndroidInjector<HomeCommonTabFragment> {

    interface Builder extends AndroidInjector.Factory<HomeCommonTabFragment> {
    }
}
