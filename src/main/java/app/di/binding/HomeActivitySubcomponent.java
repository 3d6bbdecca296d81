package app.di.binding;

import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects HomeLorrevikActivity; the component's injector map hands out its factory under the
 * HomeLorrevikActivity key.
 */
public interface HomeActivitySubcomponent extends AndroidInjector<HomeLorrevikActivity> {

    interface Builder extends AndroidInjector.Factory<HomeLorrevikActivity> {
    }
}
