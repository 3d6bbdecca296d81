package app.di.binding;

import co.lanrozo.module.splash.SplashActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SplashActivity; its factory is the value of the SplashActivity key in
 * the component's injector maps.
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
}
