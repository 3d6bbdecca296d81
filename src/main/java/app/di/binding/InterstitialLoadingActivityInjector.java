package app.di.binding;

import co.lanrozo.module.ad.ui.activity.InterstitialLoadingActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects InterstitialLoadingActivity; the component's injector map hands out its factory under the
 * InterstitialLoadingActivity key.
 */
public interface InterstitialLoadingActivityInjector extends AndroidInjector<InterstitialLoadingActivity> {

    interface Builder extends AndroidInjector.Factory<InterstitialLoadingActivity> {
    }

    interface Factory extends AndroidInjector.Factory<InterstitialLoadingActivity> {
    }
}
