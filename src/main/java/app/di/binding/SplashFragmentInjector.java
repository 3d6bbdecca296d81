package app.di.binding;

import co.lanrozo.module.splash.SplashFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SplashFragment; the component's injector map hands out its factory under the
 * SplashFragment key.
 */
public interface SplashFragmentInjector extends AndroidInjector<SplashFragment> {

    interface Factory extends AndroidInjector.Factory<SplashFragment> {
    }
}
