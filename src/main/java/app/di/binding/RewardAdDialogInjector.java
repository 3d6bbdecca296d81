package app.di.binding;

import co.lanrozo.module.ad.ui.RewardAdDialog;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RewardAdDialog; the component's injector map hands out its factory under the
 * RewardAdDialog key.
 */
public interface RewardAdDialogInjector extends AndroidInjector<RewardAdDialog> {

    interface Builder extends AndroidInjector.Factory<RewardAdDialog> {
    }
}
