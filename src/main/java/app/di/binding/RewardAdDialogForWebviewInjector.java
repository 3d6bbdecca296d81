package app.di.binding;

import co.lanrozo.module.ad.ui.RewardAdDialogForWebview;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RewardAdDialogForWebview; the component's injector map hands out its factory under the
 * RewardAdDialogForWebview key.
 */
public interface RewardAdDialogForWebviewInjector extends AndroidInjector<RewardAdDialogForWebview> {

    interface Builder extends AndroidInjector.Factory<RewardAdDialogForWebview> {
    }
}
