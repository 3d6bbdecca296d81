package app.di.binding;

import co.lanrozo.module.ad.ui.activity.WarmStartAdLoadingActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects WarmStartAdLoadingActivity; the component's injector map hands out its factory under the
 * WarmStartAdLoadingActivity key.
 */
public interface WarmStartAdLoadingActivityInjector extends AndroidInjector<WarmStartAdLoadingActivity> {

    interface Builder extends AndroidInjector.Factory<WarmStartAdLoadingActivity> {
    }
}
